package com.github.javiersantos.appupdater;

import android.content.Context;

/**
 * Stand-in for AppUpdater's AppUpdater: holds the context and where updates are looked up, for the
 * check that UtilsAsync.LatestAppVersion runs.
 */
public class AppUpdater {

    public final Context context;

    /** The update source (AppUpdater's UpdateFrom); the app checks Google Play. */
    public final String updateFrom = "GOOGLE_PLAY";

    /**
     * Keeps only the context; the library's AppUpdater also has setters and start() to run the
     * check itself.
     */
    public AppUpdater(Context context) {
        this.context = context;
    }
}
