package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's action queue; here an action runs when dispatched. */
public class QueueDispatcher {
    public boolean closed;

    public void dispatch(Runnable action) {
        action.run();
    }
}
