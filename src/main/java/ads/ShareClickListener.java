package ads;

import android.content.Intent;
import android.view.View;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

/**
 * Shares the app's store link through the system's share sheet.
 */
public class ShareClickListener implements View.OnClickListener {
    public final InfoActivity activity;

    public ShareClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
