/*
 * When the scheduler's shared handler exists, this posts its immediate task now and its delayed
 * task 200 ms later.
 */
package app.core;

import android.os.Handler;

public final class DelayedPostTask implements Runnable {
    @Override
    public final void run() {
        Handler handler = TaskScheduler.handler;
        if (handler != null) {
            handler.post(TaskScheduler.immediateTask);
            TaskScheduler.handler.postDelayed(TaskScheduler.delayedTask, 200);
        }
    }
}
