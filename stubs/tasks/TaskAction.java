package tasks;

/** Stand-in for a Google Mobile Ads internal: session actions merged by kind into one Runnable. It does nothing here. */
public class TaskAction implements Runnable {
    public final int kind;

    public TaskAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
