/*
 * Plays the activity's shared click animation on the tapped view and opens
 * MousePadSettingsActivity on top of the main screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MousePadSettingsActivity;

/**
 * Opens the pad settings from the main screen.
 */
public class MousePadSettingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MousePadSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(activity.clickAnimation);
        // The animation and the screen start happen together; the animation is not awaited.
        activity.startActivity(new Intent(activity, MousePadSettingsActivity.class));
    }
}
