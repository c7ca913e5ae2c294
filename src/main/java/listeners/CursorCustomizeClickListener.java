/*
 * Plays the activity's shared click animation on the tapped view and opens
 * MouseCursorSettingsActivity on top of the main screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseCursorSettingsActivity;

/**
 * Opens the cursor settings from the main screen.
 */
public class CursorCustomizeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CursorCustomizeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(activity.clickAnimation);
        // The animation is not awaited; the new screen starts at once while the animation is still
        // running.
        activity.startActivity(new Intent(activity, MouseCursorSettingsActivity.class));
    }
}
