package handler;

import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseMinimizeSettingActivity;

/**
 * The minimized cursor screen's back button, which goes the way of the system back key.
 */
public class BackClickListener implements View.OnClickListener {
    public final MouseMinimizeSettingActivity activity;

    public BackClickListener(MouseMinimizeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
