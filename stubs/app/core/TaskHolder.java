package app.core;

/** Stand-in for a Google Mobile Ads internal: a holder made from a task configuration. */
public class TaskHolder {
    public final TaskConfig config;

    public TaskHolder(TaskConfig config) {
        this.config = config;
    }
}
