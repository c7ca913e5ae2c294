/*
 * Applies each colour the cursor screen's colour bar reports. The value goes into the activity's
 * cursorColor, which this listener does not persist, and the preview image is tinted to match.
 */
package listeners;

import android.graphics.PorterDuff;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseCursorSettingsActivity;

/**
 * Takes the colour picked on the cursor screen's colour bar into the pending colour and the
 * preview.
 */
public class ColorChangeListener implements ColorSeekBar.OnColorChangeListener {
    public final MouseCursorSettingsActivity activity;

    public ColorChangeListener(MouseCursorSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChangeListener(int color) {
        activity.cursorColor = color;
        // SRC_IN keeps the image's alpha shape and replaces its colours with the picked one, so
        // the preview shows the cursor outline in the new colour.
        activity.cursorImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
