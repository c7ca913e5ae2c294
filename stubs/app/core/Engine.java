package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's engine. */
public interface Engine {

    void shutDown();
}
