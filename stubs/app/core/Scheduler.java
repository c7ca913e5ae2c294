package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's scheduler (not app.scheduling.Scheduler). */
public interface Scheduler {

    void start();
}
