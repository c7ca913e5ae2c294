package app.core;

import android.os.Build;

/** Stand-in for a Google Mobile Ads internal: platform facts. */
public class PlatformInfo {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;
    public static final int version = Build.VERSION.SDK_INT;
}
