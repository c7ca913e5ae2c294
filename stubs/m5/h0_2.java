package m5;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the User Messaging Platform's main-thread Handler. */
public class h0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
