/*
 * A task with id 34. Each createTask call builds a new SignalCallable from this source with
 * argument 1, submits it to the stored executor and returns the resulting future.
 */
package app.core;

import android.content.Context;

public final class BannerSignalSource implements Task {

    public final SignalSettings settings;
    public final TaskExecutor executor;
    public final Context context;

    public BannerSignalSource(SignalSettings settings, TaskExecutor executor, Context context) {
        this.settings = settings;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final int getId() {
        return 34;
    }

    @Override
    public final concurrent.FutureResult createTask() {
        SignalCallable callable = new SignalCallable(this, 1);
        return this.executor.submit(callable);
    }
}
