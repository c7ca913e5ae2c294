/*
 * Reads a TaskConfig from its source on every get() and wraps it in a new TaskHolder, so each call
 * yields a fresh holder.
 */
package app.core;

public final class TaskHolderFactory implements ValueFactory {
    public final DependencySource configSource;

    @Override
    public final Object get() {
        TaskConfig config = (TaskConfig) configSource.get();
        return new TaskHolder(config);
    }

    public TaskHolderFactory(DependencySource configSource) {
        this.configSource = configSource;
    }
}
