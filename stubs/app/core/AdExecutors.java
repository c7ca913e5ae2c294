package app.core;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: the SDK's shared executors. There is no thread here: tasks run at once. */
public class AdExecutors {
    public static final Executor BACKGROUND = new DelegatingExecutor(Runnable::run);
}
