/*
 * Factory that creates a new InterstitialSignalSource on each get call, pairing the current
 * background executor with the Context read from the wrapped provider.
 */
package app.core;

import android.content.Context;

public final class ClientProvider implements Factory {
    public final Provider contextHolder;

    public ClientProvider(Provider contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final InterstitialSignalSource get() {
        TaskExecutor eventManagerRef = BackgroundExecutors.get();
        // The provider must be a ContextBinding; any other type throws ClassCastException here.
        Context contextRef = ((ContextBinding) contextHolder).getContext();
        return new InterstitialSignalSource(eventManagerRef, contextRef);
    }
}
