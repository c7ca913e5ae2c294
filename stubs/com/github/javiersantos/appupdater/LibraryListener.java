package com.github.javiersantos.appupdater;

/**
 * Stand-in for AppUpdater's LibraryListener: UtilsAsync.LatestAppVersion tells it the result of the
 * check. AppUpdater shows nothing when the app is up to date, and the stand-in check never finds a newer
 * version.
 */
public class LibraryListener {

    private final AppUpdater updater;

    public LibraryListener(AppUpdater updater) {
        this.updater = updater;
    }

    /** The check's result: whether a newer version exists. */
    public void onResult(boolean updateAvailable) {
    }
}
