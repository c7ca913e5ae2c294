/*
 * A task with id 39. Each createTask call builds a new SignalCallable from this source with
 * argument 2, submits it to the stored executor and returns the future.
 */
package app.core;

import android.content.Context;

public final class InterstitialSignalSource implements Task {

    public final TaskExecutor executor;

    public final Context context;

    public InterstitialSignalSource(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final int getId() {
        return 39;
    }

    @Override
    public final concurrent.FutureResult createTask() {
        SignalCallable callable = new SignalCallable(this, 2);
        return this.executor.submit(callable);
    }
}
