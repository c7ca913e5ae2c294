package app.core;

import java.util.concurrent.Callable;

/** Stand-in for a Google Mobile Ads internal: the callable that a context task submits; it gives no result here. */
public class TaskCallable implements Callable<Object> {
    public final Object task;
    public final int kind;

    public TaskCallable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
