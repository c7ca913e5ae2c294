package app.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for a Google Mobile Ads internal: the SDK's ad utilities. Uncaught errors are only logged. */
public class AdUtils {

    public static void reportUncaught(Context context, Throwable error) {
        Log.w("Ads", "Uncaught error", error);
    }
}
