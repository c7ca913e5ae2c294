package androidx.emoji2.text;

import android.content.Context;

import app.core.TraceSpan;

/** Stand-in for a Google Mobile Ads internal that R8 put under this name: m(context, kind) starts a trace span. */
public class l_2 {

    public static TraceSpan m(Context context, int kind) {
        return new TraceSpan();
    }
}
