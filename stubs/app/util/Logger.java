package app.util;

import android.util.Log;

import app.core.LineChunks;

/** Stand-in for a Google Mobile Ads internal: the SDK's client log. */
public class Logger {
    private static final String TAG = "Ads";

    /** Splits a long message into pieces of at most 4000 characters. */
    public static final Splitter SPLITTER = new Splitter();

    public static class Splitter {
        public LineChunks split(String message) {
            LineChunks lines = new LineChunks();
            for (int start = 0; start < message.length(); start += 4000) {
                lines.chunks.add(message.substring(start, Math.min(message.length(), start + 4000)));
            }
            return lines;
        }
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warnWithError(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void reportError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void errorWithCause(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
