package app.tasks;

/** Stand-in for a Play services Tasks internal: the completion listener that calls its callback. */
public class CompletionListenerImpl implements CompletionListener {
    public Callback callback;

    /** Takes the task's result. */
    public interface Callback {
        void onComplete(Object result);
    }
}
