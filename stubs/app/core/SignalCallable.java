package app.core;

import java.util.concurrent.Callable;

/** Stand-in for a Google Mobile Ads internal: the callable that a signal source submits; it gives no signal here. */
public class SignalCallable implements Callable<Object> {
    public final Object source;
    public final int kind;

    public SignalCallable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
