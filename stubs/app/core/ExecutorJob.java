package app.core;

/** Stand-in for a Google Mobile Ads internal: an object bound to an executor. */
public class ExecutorJob {
    public final TaskExecutor executor;

    public ExecutorJob(TaskExecutor executor) {
        this.executor = executor;
    }
}
