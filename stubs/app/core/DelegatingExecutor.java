package app.core;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: an executor that hands its tasks to a delegate. */
public class DelegatingExecutor implements Executor {
    public final Executor delegate;

    public DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
