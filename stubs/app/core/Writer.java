package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's writer. */
public interface Writer {

    void drain();
}
