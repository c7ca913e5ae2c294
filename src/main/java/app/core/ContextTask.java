/*
 * Task that keeps a context, executor, settings and scheduler. Calling createTask submits a
 * TaskCallable built around this instance to the executor and returns the executor's
 * PendingResult.
 */
package app.core;

import android.content.Context;

import app.future.PendingResult;
import app.scheduling.Scheduler;

public final class ContextTask implements Task {
    public final Context context;
    public final TaskExecutor executor;
    public final TaskSettings settings;
    public final Scheduler scheduler;

    public ContextTask(Context context, TaskExecutor executor, TaskSettings settings,
                       Scheduler scheduler) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
        this.scheduler = scheduler;
    }

    @Override
    public final int getId() {
        // Fixed identifier: every instance reports 53.
        return 53;
    }

    @Override
    public final PendingResult createTask() {
        // TaskCallable receives this task and 1. The executor runs it, and its PendingResult is
        // returned without waiting.
        TaskCallable callable = new TaskCallable(this, 1);
        return executor.submit(callable);
    }
}
