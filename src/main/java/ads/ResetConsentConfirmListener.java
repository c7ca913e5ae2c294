package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.widget.CustomToast;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;
import com.zenvonix.hd.mobilemousepadonscreen.R;

import com.google.android.ump.ConsentInformation;

import com.google.android.ump.internal.ConsentStoreCleaner;
import com.google.android.ump.internal.ConsentInformationImpl;
import com.google.android.ump.internal.ConsentStore;

// When the "Reset" button in the reset consent confirmation dialog is clicked
public class ResetConsentConfirmListener implements View.OnClickListener {
    public final InfoActivity activity;
    public final Dialog dialog;

    public ResetConsentConfirmListener(InfoActivity activity, Dialog confirmDialog) {
        this.activity = activity;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        // Consent
        ConsentInformation consentInformation = activity.consentInformation;
        // With no consent information nothing is reset, but the dialog is still dismissed below.
        if (consentInformation != null) {
            // Reset the Consent
            // Hack to force-reset the consent status.
            ConsentInformationImpl consentInfo = (ConsentInformationImpl) consentInformation;
            consentInfo.formLoader.formConfig.set(null);
            ConsentStore prefs = consentInfo.store;
            ConsentStoreCleaner.removeKeys(prefs.application, prefs.writtenKeys);
            // The in-memory map is emptied only after ConsentStoreCleaner.removeKeys has received
            // it.
            prefs.writtenKeys.clear();
            // Force reset
            prefs.preferences.edit()
                    .remove("stored_info")
                    .remove("consent_status")
                    .remove("consent_type")
                    .remove("privacy_options_requirement_status")
                    .remove("is_pub_misconfigured")
                    .remove("written_values").apply();
            // updateRequested is written under the lock that SplashStartupTask also holds when it
            // sets updateRequested to true.
            synchronized (consentInfo.lock) // Use the data lock
            {
                consentInfo.updateRequested = false;
            }

            // Inform the user with a custom toast
            Context context = activity;
            CustomToast toast = new CustomToast(context);
            // The inflater is fetched by its service name, and inflating with a null parent
            // ignores the root's layout params.
            View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.custom_toast_container, null);
            ImageView icon = layout.findViewById(R.id.icon);
            TextView text = layout.findViewById(R.id.text);
            icon.setImageDrawable(ContextCompat.getDrawable(context, 2131230938));
            layout.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_toast_success_background));
            text.setText("GDPR Consent reset successfully!");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.view = layout;
            toast.show();
        }

        // Close this modal
        dialog.dismiss();
    }
}
