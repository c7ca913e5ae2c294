package androidx.lifecycle;

/**
 * Stand-in for Lifecycle-process' ProcessLifecycleOwner: the static instance {@code u} with its
 * registry {@code r}. The state is STARTED while at least one activity (f.e_2) is started, and
 * CREATED otherwise.
 */
public class u_2 {

    public static final u_2 u = new u_2();

    public final h_2 r = new h_2();

    private int startedCount;

    private u_2() {
    }

    /** Called from f.e_2.onStart. */
    public synchronized void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            r.b = h_2.c_2.STARTED;
        }
    }

    /** Called from f.e_2.onStop. */
    public synchronized void activityStopped() {
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedCount == 0) {
            r.b = h_2.c_2.CREATED;
        }
    }
}
