package app.core;

/** Stand-in for a Google Mobile Ads internal: the SDK's default executor. */
public class TaskExecutors {
    public static final TaskExecutor DEFAULT = BackgroundExecutors.get();
}
