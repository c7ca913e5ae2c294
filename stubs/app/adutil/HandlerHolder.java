package app.adutil;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' internal holder of the main-thread Handler. */
public class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
