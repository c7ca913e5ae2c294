package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: future helpers. {@code transformAsync} chains an async step onto a future. */
public final class AsyncFutures {

    /** Runs {@code function} on the input's value on {@code executor}; the result future takes the step's value or error. */
    public static AdFuture transformAsync(AdFuture input, AsyncFunction function, Executor executor) {
        Result out = new Result();
        executor.execute(() -> {
            try {
                out.complete(function.apply(input.get()).get());
            } catch (Exception e) {
                // Failures from input.get() or the step's get() arrive wrapped in
                // ExecutionException, so the result's get() nests the cause one level deeper than
                // Guava's Futures.transformAsync.
                out.completeExceptionally(e);
            }
        });
        return out;
    }

    /** Combines futures (whenAllSucceed); the combiner's {@code call} runs a callable on an executor, not waiting for them here. */
    public static Combiner whenAllSucceed(java.util.List futures) {
        return new Combiner();
    }

    /** The combiner that {@code whenAllSucceed} gives. */
    public static final class Combiner {
        public AdFuture call(java.util.concurrent.Callable task, Executor executor) {
            Result out = new Result();
            executor.execute(() -> {
                try {
                    out.complete(task.call());
                } catch (Exception e) {
                    out.completeExceptionally(e);
                }
            });
            return out;
        }
    }

    private static final class Result extends CompletableFuture<Object> implements AdFuture<Object> {
    }
}
