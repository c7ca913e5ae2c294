/*
 * Click handler that only dismisses the dialog it was given; the InfoActivity argument is accepted
 * but not stored.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

public class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener(InfoActivity infoActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
