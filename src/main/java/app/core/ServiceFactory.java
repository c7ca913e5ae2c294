/*
 * Produces a new service on every get(), choosing its type by kind: 0 gives DefaultService, 1
 * AsyncService, 2 SimpleService, and any other value a BackgroundService.
 */
package app.core;

public final class ServiceFactory implements BindingFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new DefaultService();
            case 1:
                TaskExecutor executor = ExecutorSource.obtain();
                return new AsyncService(executor);
            case 2:
                return new SimpleService();
        }
        // Reached for every kind outside 0 to 2, including negatives; like case 1, it takes an
        // executor from ExecutorSource.obtain().
        TaskExecutor executor = ExecutorSource.obtain();
        return new BackgroundService(executor);
    }
}
