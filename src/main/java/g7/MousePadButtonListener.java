package g7;

import android.content.Intent;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MousePadSettingActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MousePadSettingsActivity;

/**
 * Opens the pad image picker from the pad settings screen.
 */
public class MousePadButtonListener implements View.OnClickListener {
    public final MousePadSettingsActivity activity;

    public MousePadButtonListener(MousePadSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MousePadSettingActivity.class));
    }
}
