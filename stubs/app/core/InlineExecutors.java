package app.core;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: the direct executor, which runs a task in the caller's thread. */
public class InlineExecutors {
    public static final Executor DIRECT = Runnable::run;
}
