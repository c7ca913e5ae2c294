/*
 * Starts PrivacyPolicyActivity on top of the InfoActivity passed to its constructor when a view is
 * clicked, using an explicit intent and ignoring which view was clicked.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;
import com.zenvonix.hd.mobilemousepadonscreen.PrivacyPolicyActivity;

public class PrivacyPolicyListener implements View.OnClickListener
{
    public final InfoActivity activity;

    public PrivacyPolicyListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Privacy
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
    }
}
