package app.core;

import java.util.Collection;
import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: a task that runs once all futures complete. It does nothing here. */
public class AllCompleteCallback {

    public AllCompleteCallback(Collection<?> futures, boolean allMustSucceed, Executor executor, Runnable task) {
    }
}
