/*
 * On click, starts MainActivity from the exit activity and then finishes the exit activity. The
 * user returns to the main screen, and the exit screen leaves the back stack.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.ExitActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;


public class ExitToMainListener implements View.OnClickListener {

    public final ExitActivity exitActivity;

    public ExitToMainListener(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(exitActivity, MainActivity.class);
        exitActivity.startActivity(intent);
        exitActivity.finish();
    }
}
