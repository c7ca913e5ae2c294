package h4;

import android.util.Log;

/** Stand-in for a Google Mobile Ads internal: the SDK's client log. */
public class k_2 {
    private static final String TAG = "Ads";

    public static void g(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
