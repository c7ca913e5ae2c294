package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: a collector of context signals on an executor. */
public class ContextSignalCollector {
    public final TaskExecutor executor;
    public final Context context;

    public ContextSignalCollector(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
