package m5;

import java.util.concurrent.Executor;

/**
 * Stand-in for the User Messaging Platform's consent info updater. Its executor runs the update
 * (h1_2) at once on the calling thread: the update only reads the store, and it reports through
 * the main looper.
 */
public class i1_2 {
    final i_2 store;
    final o_2 formLoader;
    public final Executor c = Runnable::run;

    public i1_2(i_2 store, o_2 formLoader) {
        this.store = store;
        this.formLoader = formLoader;
    }
}
