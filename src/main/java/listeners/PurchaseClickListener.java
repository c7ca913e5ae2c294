/*
 * Starts the remove-ads purchase through MainActivity.launchPurchase, then closes the dialog it
 * was opened from.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;

/**
 * "Purchase" in the main screen's remove-ads dialog.
 */
public class PurchaseClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public PurchaseClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any exception from the launch is printed and dropped, so the dialog is dismissed whether
        // or not the launch succeeded.
        try {
            MainActivity.launchPurchase(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
