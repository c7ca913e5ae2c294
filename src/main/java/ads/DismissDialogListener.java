/*
 * Closes the dialog it was given when its view is clicked; the activity argument is accepted but
 * never stored or used.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

public class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(InfoActivity activity, Dialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
