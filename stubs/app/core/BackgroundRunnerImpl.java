package app.core;

/** Stand-in for a Google Mobile Ads internal: the background runner. It has no thread here and runs the task at once. */
public class BackgroundRunnerImpl implements BackgroundRunner {

    public static void post(Runnable task) {
        task.run();
    }
}
