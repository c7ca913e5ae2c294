/*
 * On click, stores the InfoActivity as the shared DialogUtils context and asks DialogUtils to show
 * a rating dialog with a fixed title, message and store page link built from the app's package
 * name.
 */
package ads;

import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

public class RateAppListener implements View.OnClickListener
{
    public final InfoActivity activity;

    public RateAppListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Application Rate
        try {
            DialogUtils.appContext = activity;
            String url = "https://play.google.com/store/apps/details?id=" + DialogUtils.appContext.getPackageName();
            DialogUtils.showRateDialog(DialogUtils.appContext, url,
                "Rate Our App",
                "If you are enjoy using our app. Would you mind rating us on Play Store."
            );
        } catch (Exception e) {
            // Any failure is only printed, so the click then shows nothing.
            e.printStackTrace();
        }
    }
}
