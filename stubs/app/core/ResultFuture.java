package app.core;

import app.future.ObservableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for Guava's SettableFuture as bundled in Google Mobile Ads: a future that is set by hand. */
public class ResultFuture extends CompletableFuture<Object> implements ObservableFuture {

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((result, error) -> listener.run(), executor);
    }
}
