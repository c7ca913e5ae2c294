package app.core;

/** Stand-in for a Google Mobile Ads internal: an adapter's initialization callback. A failure does nothing here. */
public class AdapterInitCallback {

    public AdapterInitCallback(AdapterInitializer initializer, Object lock, String name, long startTime,
            TraceSpan span, ResultFuture result) {
    }

    public void onInitializationFailed(String message) {
    }
}
