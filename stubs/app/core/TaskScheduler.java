package app.core;

import android.os.Handler;

/** Stand-in for a Google Mobile Ads internal: the handler and the two tasks that DelayedPostTask posts. None is set here. */
public class TaskScheduler {
    public static Handler handler;
    public static Runnable immediateTask;
    public static Runnable delayedTask;
}
