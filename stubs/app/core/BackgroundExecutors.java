package app.core;

/** Stand-in for a Google Mobile Ads internal: the holder of the SDK's background executor. */
public class BackgroundExecutors {
    private static final TaskExecutor BACKGROUND = new TaskExecutor();

    public static TaskExecutor get() {
        return BACKGROUND;
    }
}
