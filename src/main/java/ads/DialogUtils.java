/*
 * Static helpers for UI and connectivity: a two-button rating dialog that opens a given URL, and a
 * check for a usable active network. The ad loaders call this check before they request anything.
 */
package ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenvonix.hd.mobilemousepadonscreen.R;

public class DialogUtils {

    public static Context appContext;

    /**
     * Builds a titleless dialog from dialog_rate_us with the caller's header and message and fixed
     * button labels. Both buttons dismiss it.
     */
    public static void showRateDialog(final Context context, final String url, String txtHeader, String txtMessage) {
        final Dialog dialog = new Dialog(context, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_us);
        TextView textViewHeader = dialog.findViewById(R.id.dialog_rate_txt_header);
        TextView textViewMessage = dialog.findViewById(R.id.dialog_rate_txt_message);
        Button buttonContinue = dialog.findViewById(R.id.dialog_rate_btn_continue);
        Button buttonCancel = dialog.findViewById(R.id.dialog_rate_btn_cancel);
        textViewHeader.setText(txtHeader);
        textViewMessage.setText(txtMessage);
        buttonContinue.setText("Rate Now");
        buttonCancel.setText("Cancel");
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The URL opens through ACTION_VIEW. If no activity can handle it, the
                    // exception is printed and the dialog still closes.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Check Internet connection
     */
     public static Boolean isNetworkAvailable(Context context) {

        // Only the active network is checked; when there is none, the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        // Returns true only when that network's capabilities are known and include Wi-Fi,
        // cellular, Ethernet or Bluetooth transport. The transport type alone decides the result.
        return networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));

    }


}
