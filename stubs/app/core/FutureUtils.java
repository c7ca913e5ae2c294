package app.core;

import app.future.ObservableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for a Google Mobile Ads internal: future helpers. Here withTimeout sets no timeout and returns the future. */
public class FutureUtils {

    public static ObservableFuture withTimeout(ObservableFuture future, long timeout, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        return future;
    }
}
