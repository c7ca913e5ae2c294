package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's transport. */
public interface Transport {

    void disconnect();
}
