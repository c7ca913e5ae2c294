package app.core;

/** Stand-in for a Google Mobile Ads internal: updater tasks merged by kind into one Runnable. It does nothing here. */
public class AdapterStatusUpdater implements Runnable {

    public AdapterStatusUpdater(AdapterInitializer initializer, TraceSpan span, int kind) {
    }

    @Override
    public void run() {
    }
}
