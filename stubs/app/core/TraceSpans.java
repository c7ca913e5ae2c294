package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: newSpan(context, kind) starts a trace span. */
public class TraceSpans {

    public static TraceSpan newSpan(Context context, int kind) {
        return new TraceSpan();
    }
}
