package app.core;

import app.future.ObservableFuture;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for Guava's Futures as bundled in Google Mobile Ads: catching swaps a failure of the given type for the fallback's value. */
public class FutureChains {

    public static ObservableFuture catching(ObservableFuture input, Class<? extends Throwable> type,
            Function<? super Throwable, ?> fallback, Executor executor) {
        // Cancelling this result leaves the input running, unlike Guava's Futures.catching, which
        // cancels the input too.
        ChainedFuture result = new ChainedFuture();
        ChainedFuture.from(input).whenCompleteAsync((value, error) -> {
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            if (cause == null) {
                result.complete(value);
            } else if (type.isInstance(cause)) {
                result.complete(fallback.apply(cause));
            } else {
                result.completeExceptionally(cause);
            }
        }, executor);
        return result;
    }
}
