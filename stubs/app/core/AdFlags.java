package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the flag definitions; init does nothing here. */
public class AdFlags {
    public static final AdFlag MEASUREMENT_INIT_DISABLED = new AdFlag(false);
    public static final AdFlag MEASUREMENT_ENABLED = new AdFlag(false);
    public static final AdFlag DENY_STORAGE = new AdFlag(false);
    public static final AdFlag ADAPTER_INIT_TIMEOUT_SECONDS = new AdFlag(30L);
    public static final AdFlag DETAILED_ADAPTER_ERRORS = new AdFlag(false);
    public static final AdFlag REPORT_MALFORMED_CONFIG = new AdFlag(false);

    public static void init(Context context) {
    }
}
