/*
 * On click, shows a titleless confirmation dialog from the dialog_rate layout, relabelled for the
 * ad-removal purchase. The Purchase button goes to InfoBuyListener, which starts the purchase and
 * closes the dialog. Cancel goes to DismissListener, which only closes it, and both handlers share
 * the same dialog instance.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;
import com.zenvonix.hd.mobilemousepadonscreen.R;


public class RemoveAdsClickListener implements View.OnClickListener {

    public final InfoActivity infoActivity;

    public RemoveAdsClickListener(InfoActivity infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(infoActivity, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);
        // All four ids must exist in dialog_rate; otherwise findViewById returns null and the
        // setText calls below throw.
        Button buttonYes = dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button buttonNo = dialog.findViewById(R.id.dialog_conform_btn_no);
        TextView textViewHeader = dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView textViewMessage = dialog.findViewById(R.id.dialog_conform_txt_message);
        textViewHeader.setText("In-App Purchase");
        textViewMessage.setText("With purchasing this item all ads from application will be removed.");
        buttonYes.setText("Purchase");
        buttonNo.setText("Cancel");
        buttonYes.setOnClickListener(new InfoBuyListener(infoActivity, dialog));
        buttonNo.setOnClickListener(new DismissListener(infoActivity, dialog));
        dialog.show();
    }
}
