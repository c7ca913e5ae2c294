package app.core;

/** Stand-in for a Google Mobile Ads internal: a record of client signals. */
public interface SignalRecord {
    Attestation getAtt();

    Object getDetail();

    Object getDid();

    int getDst();

    Object getIntValue();

    /** The record's attestation. */
    interface Attestation {
        Object getKid();

        Object getPayload();

        Object getTs();
    }
}
