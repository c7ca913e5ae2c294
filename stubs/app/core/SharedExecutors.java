package app.core;

/** Stand-in for a Google Mobile Ads internal: another holder of the SDK's background executor. */
public class SharedExecutors {

    public static TaskExecutor background() {
        return BackgroundExecutors.get();
    }
}
