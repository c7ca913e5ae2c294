package app.core;

import android.util.Log;

/** Stand-in for ExoPlayer's Log in Google Mobile Ads: the media player's log (not app.util.Logger). */
public class Logger {

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
