package app.core;

/** Stand-in for a Google Mobile Ads internal: a signal's info. */
public interface SignalInfo {

    default Signal getSignal() {
        return null;
    }

    default boolean isReady() {
        return false;
    }

    default int getStatus() {
        return 0;
    }
}
