/*
 * Checks the main screen. Its toggle adds and removes the pad and cursor overlays of the enabled
 * service, it asks for no notification permission below API 33, its buttons open each settings,
 * info and help screen with back returning to it, and back from the main screen goes through an
 * exit screen.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;

import com.zenvonix.hd.mobilemousepadonscreen.AppHost;
import com.zenvonix.hd.mobilemousepadonscreen.ExitActivity;
import com.zenvonix.hd.mobilemousepadonscreen.R;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads which drawable resource the toggle's image was created from.
     */
    int icon(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.enable_touchpad)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theToggleShowsAndRemovesThePad() throws Exception {
        AppHost host = new AppHost();
        MouseTouchService service = host.enableService();
        MainActivity main = (MainActivity) host.launch();
        // ic_on is the icon while the pad is off, and it becomes ic_off once the pad is shown.
        assertEquals(R.drawable.ic_on, icon(main));

        main.findViewById(R.id.enable_touchpad).performClick();
        host.run();
        assertTrue(service.padView.isAttachedToWindow());
        assertTrue(service.cursorView.isAttachedToWindow());
        assertEquals(R.drawable.ic_off, icon(main));
        assertTrue(main.touchpadState.isTouchpadEnabled());

        main.findViewById(R.id.enable_touchpad).performClick();
        host.run();
        // Turning the pad off clears the service's padView reference, not just its window.
        assertNull(service.padView);
        assertEquals(R.drawable.ic_on, icon(main));
        assertFalse(main.touchpadState.isTouchpadEnabled());
    }

    @Test
    public void belowApi33TheNotificationPermissionIsNotAskedFor() {
        // SDK_INT is a static field shared by every test in the JVM, so it is set back in finally
        // even when the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            AppHost host = new AppHost();
            MainActivity main = (MainActivity) host.start(new Intent(host.app, MainActivity.class));
            assertNull(shadowOf(main).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void theButtonsOpenTheirScreensAndBackLeadsToExit() throws Exception {
        AppHost host = new AppHost();
        host.enableService();
        MainActivity main = (MainActivity) host.launch();
        // buttons[i] must open screens[i], so the two arrays are matched by index.
        int[] buttons = {R.id.btn_mouse_pad_setting, R.id.btn_cursor_customize, R.id.btn_minimized_cursor, R.id.iv_info, R.id.iv_help};
        Class<?>[] screens = {MousePadSettingsActivity.class, MouseCursorSettingsActivity.class,
                MouseMinimizeSettingActivity.class, com.zenvonix.hd.mobilemousepadonscreen.InfoActivity.class, help_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], host.run().getClass());
            // Each back must return to the same MainActivity instance, not a new one.
            host.back();
            assertEquals(main, host.current());
        }

        assertTrue(host.back() instanceof ExitActivity);
        host.current().findViewById(R.id.app_exit_btn_no).performClick();
        // No on the exit screen returns to the main screen.
        assertTrue(host.run() instanceof MainActivity);
        assertTrue(host.back() instanceof ExitActivity);
        host.current().findViewById(R.id.app_exit_btn_yes).performClick();
        host.run();
        // Yes leaves the app rather than finishing it: leftApp is set while a screen is still
        // current.
        assertTrue(host.leftApp);
        assertNotNull(host.current());
    }
}
