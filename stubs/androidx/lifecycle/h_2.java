package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle as the LifecycleRegistry that ProcessLifecycleOwner (u_2)
 * holds: {@code b} is the current state, {@code c_2} is Lifecycle.State.
 */
public class h_2 {

    /** Lifecycle.State, in order. */
    public enum c_2 {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }

    /** The current state. Only u_2 changes it. */
    public volatile c_2 b = c_2.CREATED;

    h_2() {
    }
}
