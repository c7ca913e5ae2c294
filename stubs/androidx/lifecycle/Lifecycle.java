package androidx.lifecycle;

/** Stand-in for AndroidX Lifecycle's Lifecycle: its current state, and State. */
public abstract class Lifecycle {

    /** The states, in order. */
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }

    public abstract State getCurrentState();
}
