package app.core;

/** Stand-in for a Google Mobile Ads internal: host tasks merged by kind into one Runnable. It does nothing here. */
public class TaskRunnable implements Runnable {

    public TaskRunnable(TaskHost host, Runnable task, int kind) {
    }

    @Override
    public void run() {
    }
}
