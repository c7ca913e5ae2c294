/*
 * Factory whose kind, fixed at construction, chooses what each get call creates; kinds 0 to 4 map
 * to specific records or jobs, and any other value falls back to DefaultRecord.
 */
package app.core;

public final class FactoryProvider implements Factory {
    public final int kind;

    public FactoryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new FactoryRecord();
            case 1:
                return new app.support.SupportRecord();
            case 2:
                return new SessionRecord();
            case 3:
                return new NumberTriple(11, 12, 1007);
            case 4:
                // Kind 4 binds the new job to whichever background executor is current at the time
                // of the get call.
                TaskExecutor eventManagerRef = BackgroundExecutors.get();
                return new ExecutorJob(eventManagerRef);
            default:
                return new DefaultRecord();
        }
    }
}
