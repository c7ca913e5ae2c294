package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Mobile Ads internal: a queue of actions held until flushed. */
public class PendingDispatcher {
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized void dispatch(Runnable action) {
        pending.add(action);
    }

    public void flush() {
        List<Runnable> actions;
        synchronized (this) {
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
