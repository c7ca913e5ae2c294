/*
 * Verbose logging under the Ads tag, gated on both the logger level and the VERBOSE flag.
 */
package app.ads;

import android.util.Log;

import app.core.LineChunks;
import app.core.LoggingFlags;
import app.util.Logger;

public final class AdLog extends Logger {

    public static void logDebug(String msg) {
    	
        if (!isDebugLoggable()) 
        	return;
        
        // A null message or one of at most 4000 characters is logged in one call; longer ones are
        // split by Logger.SPLITTER.
        if (msg == null || msg.length() <= 4000)
            Log.v("Ads", msg);
        else {
            // Long messages are logged in chunks; only the first chunk uses the "Ads" tag.
            boolean first = true;
            for (String line : (Iterable<String>) (LineChunks) Logger.SPLITTER.split(msg)) {
                if (first)
                    Log.v("Ads", line);
                else
                    Log.v("Ads-cont", line);
                first = false;
            }
        }
    }
    
    public static boolean isDebugLoggable() {
    	// Both the level-2 check and the VERBOSE flag must pass; either one alone does not enable
    	// logging.
    	return Logger.isLoggable(2) && ((Boolean)LoggingFlags.VERBOSE.value()).booleanValue();
    }

    public static void logDebugWithThrowable(String msg, Throwable e) {
    	if (!isDebugLoggable()) 
        	return;
    	
        Log.v("Ads", msg, e);
    }
}
