package a3;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Stand-in for AppUpdater's UtilsAsync.LatestAppVersion: {@code execute} runs the check off the main
 * thread and reports the result to the a3.a_2 listener. The stand-in goes to no network and always
 * finds no newer version.
 */
public class g_2 extends AsyncTask<Void, Void, Boolean> {

    private final a_2 listener;

    public g_2(Context context, Boolean fromUtils, String updateFrom, String gitHub, a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean updateAvailable) {
        if (listener != null) {
            listener.a(updateAvailable);
        }
    }
}
