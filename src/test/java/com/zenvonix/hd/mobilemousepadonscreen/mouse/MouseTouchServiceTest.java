/*
 * Robolectric tests of the touchpad accessibility service. showPad enables the service through
 * AppHost, sends ACTION_START and calls host.run(), and every test relies on that having happened
 * first. Tests then feed synthetic MotionEvents straight to padSurface and read the service's
 * cursor fields, its layout params and the gestures it dispatched. Other tests send settings and
 * stop broadcasts and check the view state and the broadcasts that follow.
 */
package com.zenvonix.hd.mobilemousepadonscreen.mouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.AppHost;
import com.zenvonix.hd.mobilemousepadonscreen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityService;

import java.time.Duration;
import java.util.List;

import screen.ScreenInfo;
import utils.CursorSettings;

@RunWith(RobolectricTestRunner.class)
public class MouseTouchServiceTest {
    AppHost host;
    MouseTouchService service;
    CursorSettings settings;

    @Before
    public void showPad() throws Exception {
        host = new AppHost();
        service = host.enableService();
        // Built on the same app context, so the tests can read the tap delay and write the pad
        // settings before a settings broadcast.
        settings = new CursorSettings(host.app);
        host.app.sendBroadcast(new Intent("ACTION_START"));
        host.run();
    }

    /**
     * Each event has equal down and event times and no meta state. It goes to padSurface directly,
     * so no window or input routing is involved.
     */
    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        service.padSurface.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Starts at (100, 100) and moves halfway, then the full way, then lifts at the end. For
     * drag(40, -20) the moves go to (120, 90) and (140, 80), and the pointer lifts at (140, 80).
     */
    void drag(float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 100 + dx / 2, 100 + dy / 2);
        touch(MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
    }

    @Test
    public void aDragMovesTheCursorAndATapTapsAtIt() {
        float startX = service.cursorX, startY = service.cursorY;
        drag(40, -20);
        // The default speed is 2, and the first move past the touch slop starts the cursor.
        assertTrue(service.cursorX > startX && service.cursorX <= startX + 80);
        // Y must fall because dy is negative. The floor is start minus 2 × 20 = 40, since any move
        // spent crossing the slop only shrinks the travel.
        assertTrue(service.cursorY < startY && service.cursorY >= startY - 40);
        // The overlay window's x is the truncated cursorX, so the drawn cursor follows the tracked
        // position.
        assertEquals((int) service.cursorX, service.cursorParams.x);

        // A down and up at one point with no move in between should count as a tap, not a drag.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        // Advances the main looper by exactly the tap delay, so a tap scheduled for that delay has
        // run before the gesture list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(settings.getTapDelay()));

        List<ShadowAccessibilityService.GestureDispatch> gestures = shadowOf(service).getGesturesDispatched();
        // One gesture means the drag above dispatched nothing and only the tap did.
        assertEquals(1, gestures.size());
        RectF bounds = new RectF();
        gestures.get(0).description().getStroke(0).getPath().computeBounds(bounds, true);
        // The tap's stroke path must start at the cursor, within half a pixel.
        assertEquals(service.cursorX, bounds.left, 0.5f);
        assertEquals(service.cursorY, bounds.top, 0.5f);
    }

    @Test
    public void theCursorStaysOnTheScreen() {
        // A drag far larger than any screen must stop at the last pixel, width − 1 and height − 1.
        // Zero tolerance makes the check exact.
        drag(100000, 100000);
        assertEquals(ScreenInfo.screenWidth - 1, service.cursorX, 0f);
        assertEquals(ScreenInfo.screenHeight - 1, service.cursorY, 0f);
        // The same drag in reverse must clamp at 0 on both axes.
        drag(-100000, -100000);
        assertEquals(0, service.cursorX, 0f);
        assertEquals(0, service.cursorY, 0f);
    }

    @Test
    public void aSettingsBroadcastIsAppliedToTheShownPad() {
        settings.setTransparency(40);
        settings.setNavigationEnabled(false);
        host.app.sendBroadcast(new Intent("ACTION_TOUCHPAD_SETTING"));
        host.run();
        // Transparency 40 gives alpha 1 − 40/100 = 0.6.
        assertEquals(0.6f, service.padView.getAlpha(), 0.001f);
        // With navigation off, the navigation block is GONE while the arrow block stays VISIBLE.
        assertEquals(View.GONE, service.padView.findViewById(R.id.pad_navigation).getVisibility());
        assertEquals(View.VISIBLE, service.padView.findViewById(R.id.pad_arrows).getVisibility());
    }

    @Test
    public void stopWithNothingShownOnlyReportsTheStop() {
        // The first stop removes the pad, so the second stop meets nothing shown.
        host.app.sendBroadcast(new Intent("ACTION_STOP"));
        host.run();
        // Clears the recorded broadcasts so that only the second stop's broadcasts are counted.
        shadowOf(host.app).clearBroadcastIntents();
        host.app.sendBroadcast(new Intent("ACTION_STOP"));
        host.run();
        assertNull(service.padView);
        // Index 0 is the ACTION_STOP this test sent itself, and index 1 is the service's reply.
        assertEquals("ButtonChangestop", shadowOf(host.app).getBroadcastIntents().get(1).getAction());
    }
}
