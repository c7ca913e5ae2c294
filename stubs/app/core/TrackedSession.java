package app.core;

/** Stand-in for a Google Mobile Ads internal: a tracked session and its time receiver. */
public class TrackedSession {
    public TimeReceiver timeReceiver;
}
