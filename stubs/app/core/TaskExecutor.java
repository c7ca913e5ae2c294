package app.core;

import concurrent.FutureResult;

import java.util.concurrent.Callable;

/** Stand-in for a Google Mobile Ads internal: the SDK's task executor. There is no thread here: tasks run at once. */
public class TaskExecutor implements AdExecutorService {

    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public FutureResult submit(Callable task) {
        FutureResult result = new FutureResult();
        try {
            result.complete(task.call());
        } catch (Exception e) {
            result.completeExceptionally(e);
        }
        return result;
    }
}
