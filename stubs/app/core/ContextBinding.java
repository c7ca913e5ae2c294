package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the provider of the app context. */
public class ContextBinding implements Provider {
    public final Context context;

    public ContextBinding(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
