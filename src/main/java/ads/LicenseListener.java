/*
 * Opens LicenseActivity from the InfoActivity it was built with whenever a view is clicked; the
 * clicked view itself is ignored.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;
import com.zenvonix.hd.mobilemousepadonscreen.LicenseActivity;

public class LicenseListener implements View.OnClickListener
{
    public final InfoActivity activity;

    public LicenseListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Licenses
        activity.startActivity(new Intent(activity, LicenseActivity.class));

    }
}
