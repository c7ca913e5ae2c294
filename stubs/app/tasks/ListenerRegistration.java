package app.tasks;

/** Stand-in for a Play services Tasks internal: a registered listener and its lock. */
public class ListenerRegistration {
    public final Object lock = new Object();
    public CompletionListener listener;
}
