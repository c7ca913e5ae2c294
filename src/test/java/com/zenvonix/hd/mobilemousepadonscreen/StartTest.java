/*
 * Checks the two ways a fresh start can go. With the accessibility service off, the app asks to
 * turn it on and Yes sends the user to accessibility settings; with the service on, the start
 * reaches the main screen.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MAccessibilityActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksToTurnOnTheServiceAndYesOpensAccessibilitySettings() {
        AppHost host = new AppHost();
        assertTrue(host.launch() instanceof MAccessibilityActivity);

        host.current().findViewById(R.id.btn_yes).performClick();
        host.run();

        // The last intent sent outside the app must point the settings screen at the service's
        // flattened component name, passed under the fragment args key.
        Intent settings = host.outside.get(host.outside.size() - 1);
        assertEquals(AppHost.ACCESSIBILITY_SETTINGS, settings.getAction());
        assertEquals(new ComponentName(host.app, MouseTouchService.class).flattenToString(),
                settings.getStringExtra(":settings:fragment_args_key"));
    }

    @Test
    public void withTheServiceEnabledTheSplashLeadsToTheMainScreen() throws Exception {
        AppHost host = new AppHost();
        host.enableService();
        assertTrue(host.launch() instanceof MainActivity);
    }
}
