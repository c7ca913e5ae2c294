package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the app-context provider (ContextBinding) under another name. */
public class ContextFactory extends ContextBinding implements ProviderHandle {

    public ContextFactory(Context context) {
        super(context);
    }

    public Context context() {
        return getContext();
    }
}
