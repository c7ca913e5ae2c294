package app.core;

/** Stand-in for a Google Mobile Ads internal: the listener for an adapter's init timeout. It does nothing here. */
public class AdapterInitTimeout implements Runnable {

    public AdapterInitTimeout(AdapterInitializer initializer, Object lock, ResultFuture result, String name,
            long startTime, TraceSpan span) {
    }

    @Override
    public void run() {
    }
}
