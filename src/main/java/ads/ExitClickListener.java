/*
 * On click, moves the exit activity's task to the background and then finishes the activity, so
 * the app leaves the screen without opening another one.
 */
package ads;

import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.ExitActivity;

public class ExitClickListener implements View.OnClickListener {

    public final ExitActivity exitActivity;

    public ExitClickListener(ExitActivity activity) {
        this.exitActivity = activity;
    }

    @Override
    public void onClick(View view) {
        exitActivity.moveTaskToBack(true);
        exitActivity.finish();
    }
}
