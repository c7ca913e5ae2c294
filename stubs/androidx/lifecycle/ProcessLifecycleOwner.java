package androidx.lifecycle;

/**
 * Stand-in for Lifecycle-process' ProcessLifecycleOwner. The state of its lifecycle is STARTED while
 * at least one activity (AppCompatActivity) is started, and CREATED otherwise.
 */
public class ProcessLifecycleOwner {

    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private final LifecycleRegistry mRegistry = new LifecycleRegistry();

    private int startedCount;

    private ProcessLifecycleOwner() {
    }

    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    /** Called from AppCompatActivity.onStart. */
    public synchronized void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            mRegistry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    /** Called from AppCompatActivity.onStop. */
    public synchronized void activityStopped() {
        if (startedCount > 0) {
            startedCount--;
        }
        // Drops to CREATED at once and never reaches RESUMED; AndroidX delays the stop and tracks
        // resumes too.
        if (startedCount == 0) {
            mRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
    }
}
