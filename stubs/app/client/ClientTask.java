package app.client;

/** Stand-in for a Google Mobile Ads internal: a task merged by kind into one Runnable. It does nothing here. */
public class ClientTask implements Runnable {
    public final Object obj;
    public final int kind;

    public ClientTask(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
