package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: an event source over the context and an event sink. */
public class ContextEventSource {
    public final Context context;
    public final EventSink sink;

    public ContextEventSource(Context context, EventSink sink) {
        this.context = context;
        this.sink = sink;
    }
}
