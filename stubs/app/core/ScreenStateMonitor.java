package app.core;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a Google Mobile Ads internal: the screen state monitor and its main-thread handler. */
public class ScreenStateMonitor {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public void update() {
    }
}
