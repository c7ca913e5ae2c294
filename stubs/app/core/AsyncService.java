package app.core;

/** Stand-in for a Google Mobile Ads internal: a service on an executor that ServiceFactory makes. */
public class AsyncService {
    public final TaskExecutor executor;

    public AsyncService(TaskExecutor executor) {
        this.executor = executor;
    }
}
