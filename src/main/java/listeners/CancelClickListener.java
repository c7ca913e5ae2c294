/*
 * Dismisses the remove-ads dialog without starting a purchase; of its constructor arguments it
 * keeps only the dialog.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;

/**
 * "Cancel" in the main screen's remove-ads dialog.
 */
public class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
