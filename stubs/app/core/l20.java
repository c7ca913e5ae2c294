package app.core;

import android.content.Context;
import android.util.Log;

/** Stand-in for a Google Mobile Ads internal: the crash reporter. It only logs, nothing is sent. */
public class l20 {

    public static l20 d(Context context, Object versionInfo) {
        return new l20();
    }

    public void c(Throwable error, String tag) {
        Log.w("Ads", tag, error);
    }
}
