/*
 * Contract for a task that reports an integer id and starts work, returning a PendingResult.
 */
package app.core;

import app.future.PendingResult;

public interface Task {
    int getId();

    PendingResult createTask();
}
