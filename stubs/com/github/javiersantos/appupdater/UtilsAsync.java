package com.github.javiersantos.appupdater;

import android.content.Context;
import android.os.AsyncTask;

/** Stand-in for AppUpdater's UtilsAsync. */
public class UtilsAsync {

    /**
     * Stand-in for AppUpdater's UtilsAsync.LatestAppVersion: {@code execute} runs the check off the main
     * thread and reports the result to the LibraryListener. The stand-in goes to no network and always
     * finds no newer version.
     */
    public static class LatestAppVersion extends AsyncTask<Void, Void, Boolean> {

        private final LibraryListener listener;

        public LatestAppVersion(Context context, Boolean fromUtils, String updateFrom, String gitHub, LibraryListener listener) {
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Always false with no network request, while the library's check fetches the latest
            // version from the chosen source.
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean updateAvailable) {
            if (listener != null) {
                listener.onResult(updateAvailable);
            }
        }
    }
}
