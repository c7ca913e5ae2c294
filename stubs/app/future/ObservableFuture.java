package app.future;

import java.util.concurrent.Executor;

/** Stand-in for Guava's ListenableFuture as bundled in Google Mobile Ads: a future that takes listeners. */
public interface ObservableFuture {

    void addListener(Runnable listener, Executor executor);
}
