package app.core;

/** Stand-in for a Google Mobile Ads internal: session actions merged by kind into one Runnable. It does nothing here. */
public class NotifyAction implements Runnable {
    public final int kind;

    public NotifyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
