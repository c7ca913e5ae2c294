/*
 * Purchase-button handler for the remove-ads dialog. It starts the purchase through
 * InfoActivity.launchAdFreePurchase and always dismisses the dialog afterwards, because an
 * exception from the launch is only printed.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

public class InfoBuyListener implements View.OnClickListener {

    public final InfoActivity infoActivity;
    public final Dialog dialog;

    public InfoBuyListener(InfoActivity infoActivity, Dialog dialog) {
        this.infoActivity = infoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            InfoActivity.launchAdFreePurchase(infoActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
