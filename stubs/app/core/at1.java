package app.core;

import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Play services internal: a service connection's state, with its log {@code c}, queued calls {@code e}, binding flag {@code f}, death recipient {@code h} and service {@code j}. */
public class at1 {
    public final ServiceLog c = new ServiceLog();
    public final List e = new ArrayList();
    public boolean f;
    public IBinder.DeathRecipient h;
    public wr1 j;

    /** The connection's log. */
    public static class ServiceLog {
        public void c(String message) {
            Log.d("ServiceConnection", message);
        }

        public void b(Throwable error, String message) {
            Log.w("ServiceConnection", message, error);
        }
    }
}
