package app.ads;

import android.content.Context;

/**
 * Stand-in for a Google Mobile Ads internal: the debug-signals linker. Here no device is ever
 * linked, and the prompt, message and session calls do nothing.
 */
public class DebugSignalLinker {
    public final Object lock = new Object();
    public boolean linked;

    public boolean isDeviceLinked() {
        synchronized (lock) {
            return linked;
        }
    }

    public boolean isLinked(Context context, String appId, String adUnitId) {
        return false;
    }

    public void promptLink(Context context, String appId, String adUnitId) {
    }

    public void showMessage(Context context, String message, boolean isError, boolean longDuration) {
    }

    public void startSession(Context context, String adUnitId, String debugToken, String appId) {
    }
}
