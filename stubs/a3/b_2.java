package a3;

import android.content.Context;

/**
 * Stand-in for AppUpdater's AppUpdater: holds the context ({@code a}) and where updates are looked
 * up ({@code d}) for the check a3.g_2 runs.
 */
public class b_2 {

    public final Context a;

    /** The update source (AppUpdater's UpdateFrom); the app checks Google Play. */
    public final String d = "GOOGLE_PLAY";

    public b_2(Context context) {
        this.a = context;
    }
}
