package app.core;

/** Stand-in for a Google Mobile Ads internal: loads a signal record. */
public interface RecordLoader {
    SignalRecord load();
}
