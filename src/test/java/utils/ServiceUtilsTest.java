/*
 * Checks isAccessibilityServiceEnabled against values written to the secure setting
 * ENABLED_ACCESSIBILITY_SERVICES: null, another app, a truncated class name, a colon-separated
 * list, and the leading-dot short form.
 */
package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {
    final Application app = RuntimeEnvironment.getApplication();

    boolean enabledWith(String setting) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, setting);
        return ServiceUtils.isAccessibilityServiceEnabled(app, MouseTouchService.class);
    }

    @Test
    public void theServiceIsEnabledOnlyWhenItsComponentIsListed() {
        assertFalse(enabledWith(null));
        assertFalse(enabledWith("com.other.app/.SomeService"));
        // A name that is only a prefix of the service class must not count.
        assertFalse(enabledWith(app.getPackageName() + "/.mouse.MouseTouch"));
        // The service matches when it is any entry of the colon-separated list.
        assertTrue(enabledWith("com.other.app/.SomeService:" + app.getPackageName() + "/" + MouseTouchService.class.getName()));
        // The short form, package plus ".mouse.MouseTouchService", counts as well.
        assertTrue(enabledWith(app.getPackageName() + "/.mouse.MouseTouchService"));
    }
}
