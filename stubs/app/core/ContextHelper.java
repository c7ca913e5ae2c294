package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: a helper over a shared resource and the context. */
public class ContextHelper {
    public final SharedResource resource;
    public final Context context;

    public ContextHelper(SharedResource resource, Context context) {
        this.resource = resource;
        this.context = context;
    }
}
