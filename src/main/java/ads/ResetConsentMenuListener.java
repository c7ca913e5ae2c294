/*
 * Builds and shows a two-button confirmation dialog over InfoActivity; Reset hands control to
 * ResetConsentConfirmListener, which clears the stored consent, and Cancel to
 * DismissDialogListener, which only closes the dialog.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;
import com.zenvonix.hd.mobilemousepadonscreen.R;

// Shows a confirmation dialog for resetting the GDPR consent
public class ResetConsentMenuListener implements View.OnClickListener {
    public final InfoActivity activity;

    public ResetConsentMenuListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every click, so each one owns its own buttons and listeners.
        Dialog confirmDialog = new Dialog(activity, R.style.TransparentBackground);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The rating layout is reused with its texts replaced below; it must contain all four IDs,
        // or setText fails on a null view.
        confirmDialog.setContentView(R.layout.dialog_rate);

        Button dialogButtonYes = confirmDialog.findViewById(R.id.dialog_conform_btn_yes);
        Button dialogButtonNo = confirmDialog.findViewById(R.id.dialog_conform_btn_no);
        TextView confirmationHeader = confirmDialog.findViewById(R.id.dialog_conform_txt_header);
        TextView confirmationText = confirmDialog.findViewById(R.id.dialog_conform_txt_message);
        confirmationHeader.setText("Reset GDPR Consent");
        confirmationText.setText("This will reset the state of the GDPR Consent so that you can simulate a user's first install experience.\nAre you sure you want to reset?");
        dialogButtonYes.setText("Reset");
        dialogButtonNo.setText("Cancel");

        // Both listeners receive this dialog, so either button can dismiss it.
        dialogButtonYes.setOnClickListener(new ResetConsentConfirmListener(activity, confirmDialog));

        dialogButtonNo.setOnClickListener(new DismissDialogListener(activity, confirmDialog));

        confirmDialog.show();
    }
}
