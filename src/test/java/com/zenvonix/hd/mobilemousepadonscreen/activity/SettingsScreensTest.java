/*
 * Checks the three settings screens, for the pad, the cursor and the minimized button, against
 * CursorSettings and the live MouseTouchService. Values take effect and are stored only on done,
 * and restore writes the defaults after a dialog is confirmed. Picks from the pad and cursor grids
 * land in the MousePad shared preferences. Each test starts with the service enabled and the pad
 * shown from the main screen, so the settings screens open on top of it and their changes can be
 * seen on the service's views.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonix.hd.mobilemousepadonscreen.AppHost;
import com.zenvonix.hd.mobilemousepadonscreen.R;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import screen.ScreenInfo;
import utils.CursorSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    AppHost host;
    MouseTouchService service;
    /**
     * Built on the host's application to read back what the screens store.
     */
    CursorSettings settings;

    /** The main screen with the pad on, as the settings screens are reached. */
    @Before
    public void padOn() throws Exception {
        host = new AppHost();
        service = host.enableService();
        settings = new CursorSettings(host.app);
        // Clicks the main screen's toggle so that the service's padView exists for the tests that
        // check it.
        host.launch().findViewById(R.id.enable_touchpad).performClick();
        host.run();
    }

    Activity open(Class<? extends Activity> screen) {
        return host.start(new Intent(host.app, screen));
    }

    void seek(int id, int progress) {
        ((SeekBar) host.current().findViewById(id)).setProgress(progress);
    }

    void click(int id) {
        host.current().findViewById(id).performClick();
        host.run();
    }

    /**
     * Confirms with btn_yes in the dialog that default_setting opens, then runs on so the defaults
     * reach the screen and the service.
     */
    void restore() {
        click(R.id.default_setting);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        host.run();
    }

    String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    /**
     * A radio is marked when its background was created from ic_select, and a missing background
     * counts as unmarked.
     */
    boolean marked(int radio) {
        Drawable background = host.current().findViewById(radio).getBackground();
        return background != null && shadowOf(background).getCreatedFromResId() == R.drawable.ic_select;
    }

    @Test
    public void padSettingsDoneStoresAndTellsTheServiceRestoreWritesTheDefaults() {
        open(MousePadSettingsActivity.class);
        assertTrue(marked(R.id.radio_center_left));
        seek(R.id.seekbar_transpcy, 30);
        // right_bottom is stored as position 7, while the default center_left is 3.
        click(R.id.radio_right_bottom);
        assertTrue(marked(R.id.radio_right_bottom));
        assertFalse(marked(R.id.radio_center_left));
        click(R.id.navigation_cb);
        click(R.id.done);
        assertEquals(30, settings.getTransparency());
        assertEquals(7, settings.getPosition());
        assertFalse(settings.isNavigationEnabled());
        // Transparency becomes the pad's alpha as (100 minus t)/100, so 30 gives 0.7 and the
        // restored 0 gives 1.
        assertEquals(0.7f, service.padView.getAlpha(), 0.001f);
        assertEquals(View.GONE, service.padView.findViewById(R.id.pad_navigation).getVisibility());

        restore();
        assertEquals(0, settings.getTransparency());
        assertEquals(3, settings.getPosition());
        assertTrue(marked(R.id.radio_center_left));
        assertFalse(marked(R.id.radio_right_bottom));
        assertTrue(settings.isNavigationEnabled());
        assertEquals("100 %", text(R.id.buttonopacitytext));
        assertEquals(1f, service.padView.getAlpha(), 0.001f);

        // Changed but not confirmed with done, so back leaves the stored transparency at its
        // restored 0.
        seek(R.id.seekbar_transpcy, 80);
        host.back();
        assertEquals(0, settings.getTransparency());
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void padSizeIsStoredInStepsOfTenAndTransparencyBecomesAlpha() {
        MousePadSettingsActivity screen = (MousePadSettingsActivity) open(MousePadSettingsActivity.class);
        // Size is stored in tens with the remainder dropped, so 57 shows as 57% but is stored as
        // 5.
        seek(R.id.touchpad_size, 57);
        seek(R.id.seekbar_transpcy, 25);
        assertEquals("57%", text(R.id.touchpadSize_text));
        assertEquals((int) (ScreenInfo.portraitSize / 2.4 + 100), screen.mainLayout.getLayoutParams().width);
        // A transparency of 25 shows as 75 % and gives alpha 0.75 on the preview layout.
        assertEquals("75 %", text(R.id.buttonopacitytext));
        assertEquals(0.75f, screen.mainLayout.getAlpha(), 0.001f);
        click(R.id.done);
        assertEquals(5, settings.getTouchPadSize());
    }

    @Test
    public void cursorSettingsDoneStoresAndTellsTheServiceRestoreWritesTheDefaults() {
        open(MouseCursorSettingsActivity.class);
        seek(R.id.speed_seekbar, 4);
        seek(R.id.size_seekbar, 50);
        View colourBar = host.current().findViewById(R.id.color_seek_bar);
        long now = SystemClock.uptimeMillis();
        // A tap a third of the way across the colour bar, at y 5, picks a colour that the test
        // reads back from the screen's cursorColor. That colour must differ from the default
        // #132828.
        colourBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, colourBar.getWidth() / 3f, 5, 0));
        colourBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, colourBar.getWidth() / 3f, 5, 0));
        int picked = ((MouseCursorSettingsActivity) host.current()).cursorColor;
        click(R.id.done);
        assertEquals(4f, settings.getSpeed(), 0f);
        assertEquals(5, settings.getSize());
        assertEquals(picked, settings.getColor());
        assertTrue(picked != Color.parseColor("#132828"));
        // Size is stored in tens here too, 50 as 5, and the cursor window width is size times 10
        // plus a fifteenth of the screen height: 50 + h/15 here, and 10 + h/15 after restore sets
        // size 1.
        assertEquals(50 + ScreenInfo.screenHeight / 15, service.cursorParams.width);

        restore();
        assertEquals(Color.parseColor("#132828"), settings.getColor());
        assertEquals(1, settings.getSize());
        assertEquals(2f, settings.getSpeed(), 0f);
        assertEquals(10 + ScreenInfo.screenHeight / 15, service.cursorParams.width);
    }

    @Test
    public void minimizeSettingsDoneStoresAndTellsTheServiceRestoreWritesTheDefaults() {
        // Minimizes the pad first so that the service's minimizeView exists for the checks below.
        service.padView.findViewById(R.id.pad_minimize).performClick();
        open(MouseMinimizeSettingActivity.class);
        seek(R.id.minimize_size, 70);
        seek(R.id.minimize_transpcy, 20);
        click(R.id.done);
        // 70 is stored as 7 and gives a width of screenSize/9 + 70, and a transparency of 20 gives
        // alpha 0.8. No colour is picked, and the stored colour reads 0 until restore writes
        // #B86FD8.
        assertEquals(7, settings.getMinimizeSize());
        assertEquals(20, settings.getMinimizeTransparency());
        assertEquals(0, settings.getMinimizeColor());
        assertEquals(0.8f, service.minimizeView.getAlpha(), 0.001f);
        assertEquals(ScreenInfo.screenSize / 9 + 70, service.minimizeParams.width);

        restore();
        assertEquals(5, settings.getMinimizeSize());
        assertEquals(0, settings.getMinimizeTransparency());
        assertEquals(Color.parseColor("#B86FD8"), settings.getMinimizeColor());
        // The restored size of 5 shows as 50%.
        assertEquals("50%", text(R.id.size_text));

        // btn_back on this screen returns to MainActivity, as system back does.
        host.current().findViewById(R.id.btn_back).performClick();
        assertTrue(host.run() instanceof MainActivity);
    }

    @Test
    public void aPickIsStoredAndShownOnTheSettingsScreen() {
        open(MousePadSettingsActivity.class);
        click(R.id.btn_moue_pad);
        RecyclerView grid = host.current().findViewById(R.id.rec_mouse_pad);
        // Grid positions start at 0 and are stored as they are, while the drawables are numbered
        // from 1. So position 4 shows m_5, and cursor position 2 shows c_3.
        grid.getChildAt(4).performClick();
        host.run();
        assertEquals(4, host.app.getSharedPreferences("MousePad", 0).getInt("strMousePad", 0));
        MousePadSettingsActivity padScreen = (MousePadSettingsActivity) host.current();
        assertEquals(R.drawable.m_5, shadowOf(padScreen.mousePadImage.getDrawable()).getCreatedFromResId());

        host.back();
        open(MouseCursorSettingsActivity.class);
        click(R.id.btn_cursor);
        ((RecyclerView) host.current().findViewById(R.id.rec_mouse_cursor)).getChildAt(2).performClick();
        host.run();
        ImageView preview = host.current().findViewById(R.id.image_cursor);
        assertEquals(R.drawable.c_3, shadowOf(preview.getDrawable()).getCreatedFromResId());
        click(R.id.done);
        // The cursor pick is stored only when done is clicked.
        assertEquals(2, host.app.getSharedPreferences("MousePad", 0).getInt("strMouseCursor2", 0));
        restore();
        click(R.id.done);
        // Reads with a default of -1 so the check proves that restore wrote 0 rather than leaving
        // the key absent.
        assertEquals(0, host.app.getSharedPreferences("MousePad", 0).getInt("strMouseCursor2", -1));
    }
}
