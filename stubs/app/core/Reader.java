package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's reader. */
public interface Reader {

    void release();
}
