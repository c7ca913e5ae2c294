package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's outbox. */
public interface Outbox {

    void post(Object event);
}
