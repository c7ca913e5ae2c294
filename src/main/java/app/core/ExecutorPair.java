/*
 * Immutable holder that pairs an executor with a caller-supplied lock object.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorPair {
    public final Executor executor;
    public final Object lock;

    public ExecutorPair(Object lock, Executor executor) {
        this.lock = lock;
        this.executor = executor;
    }
}
