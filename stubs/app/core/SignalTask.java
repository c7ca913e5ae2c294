package app.core;

/** Stand-in for a Google Mobile Ads internal: signal tasks merged by kind into one Runnable. It does nothing here. */
public class SignalTask implements Runnable {
    public final Object obj;
    public final int kind;

    public SignalTask(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
