package app.core;

import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Play services internal: a service connection's state, with its log, queued calls, binding flag, death recipient and service. */
public class ServiceConnectionState {
    public final ServiceLog log = new ServiceLog();
    public final List pendingCalls = new ArrayList();
    public boolean binding;
    public IBinder.DeathRecipient deathRecipient;
    public OverlayService service;

    /** The connection's log. */
    public static class ServiceLog {
        public void debug(String message) {
            Log.d("ServiceConnection", message);
        }

        public void warn(Throwable error, String message) {
            Log.w("ServiceConnection", message, error);
        }
    }
}
