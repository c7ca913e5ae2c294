package app.core;

import app.future.ObservableFuture;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Guava's FluentFuture as bundled in Google Mobile Ads: a future that follows another. */
public class ChainedFuture extends ResultFuture {

    public static ChainedFuture from(ObservableFuture future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture) future;
        }
        ChainedFuture chained = new ChainedFuture();
        // Any other future leaves the result pending for good, unlike Guava's FluentFuture.from,
        // which forwards every future's outcome.
        if (future instanceof CompletableFuture) {
            ((CompletableFuture<?>) future).whenComplete((value, error) -> {
                if (error != null) {
                    chained.completeExceptionally(error);
                } else {
                    chained.complete(value);
                }
            });
        }
        return chained;
    }
}
