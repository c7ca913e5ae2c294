package app.core;

/** Stand-in for a Google Mobile Ads internal: a worker on the background executor. */
public class BackgroundWorker {
    public final TaskExecutor executor;

    public BackgroundWorker(TaskExecutor executor) {
        this.executor = executor;
    }
}
