/*
 * Answers two questions about a service class: whether the secure accessibility setting lists it,
 * and whether the activity manager reports it running. isServiceActive is simply the running
 * check.
 */
package utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Checks whether a service is enabled in accessibility settings or running.
 */
public class ServiceUtils {

    public static boolean isAccessibilityServiceEnabled(Context context, Class<?> service) {
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // A null setting means no accessibility service is listed at all.
        if (enabled == null) {
            return false;
        }
        ComponentName expected = new ComponentName(context, service);
        // The setting is a colon-separated list of flattened component names. Each entry is parsed
        // and compared by package and class; a malformed entry unflattens to null and never
        // matches.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String entry : splitter) {
            if (expected.equals(ComponentName.unflattenFromString(entry))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isServiceRunning(Class<?> service, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches on the class name alone and ignores the package of the running component.
            if (service.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isServiceActive(Class<?> service, Context context) {
        return isServiceRunning(service, context);
    }
}
