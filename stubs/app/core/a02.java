package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: future helpers. {@code z} chains an async step onto a future. */
public final class a02 {

    /** Runs {@code function} on the input's value on {@code executor}; the result future takes the step's value or error. */
    public static z6.a_2 z(z6.a_2 input, mz1 function, Executor executor) {
        Result out = new Result();
        executor.execute(() -> {
            try {
                out.complete(function.e(input.get()).get());
            } catch (Exception e) {
                out.completeExceptionally(e);
            }
        });
        return out;
    }

    /** Combines futures (whenAllSucceed); the combiner's {@code a} runs a callable on an executor, not waiting for them here. */
    public static Combiner r(java.util.List futures) {
        return new Combiner();
    }

    /** The combiner that {@code r} gives. */
    public static final class Combiner {
        public z6.a_2 a(java.util.concurrent.Callable task, Executor executor) {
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

    private static final class Result extends CompletableFuture<Object> implements z6.a_2<Object> {
    }
}
