package app.core;

import android.content.Context;
import android.util.Log;

/** Stand-in for a Google Mobile Ads internal: the crash reporter. It only logs, nothing is sent. */
public class CrashReporter {

    public static CrashReporter create(Context context, Object versionInfo) {
        return new CrashReporter();
    }

    public static CrashReporter fromContext(Context context) {
        return new CrashReporter();
    }

    public void report(Throwable error, String tag) {
        Log.w("Ads", tag, error);
    }
}
