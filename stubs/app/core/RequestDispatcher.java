package app.core;

/** Stand-in for a Google Mobile Ads internal: a dispatcher of ad request events to its manager's listener. */
public class RequestDispatcher {
    public Manager manager;

    /** The manager that holds the listener. */
    public static class Manager {
        public Listener listener;
    }

    /** Takes ad request events. */
    public interface Listener {
        void onRequest(AdRequestEvent event);
    }
}
