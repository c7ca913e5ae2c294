package app.runtime;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the SDK's service singleton under another name, with its device utils. */
public class ServiceRegistry {
    public static final ServiceRegistry current = new ServiceRegistry();

    public final DeviceUtils deviceUtils = new DeviceUtils();

    /** The device utils; no device is eligible here. */
    public static class DeviceUtils {
        public boolean isEligible(Context context) {
            return false;
        }
    }
}
