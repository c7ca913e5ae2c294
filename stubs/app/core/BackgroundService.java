package app.core;

/** Stand-in for a Google Mobile Ads internal: a service on an executor that ServiceFactory makes. */
public class BackgroundService {
    public final TaskExecutor executor;

    public BackgroundService(TaskExecutor executor) {
        this.executor = executor;
    }
}
