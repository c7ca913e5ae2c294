package app.tasks;

/** Stand-in for a Play services Tasks internal: a task's completion listener. */
public interface CompletionListener {
}
