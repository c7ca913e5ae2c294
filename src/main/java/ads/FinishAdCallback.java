package ads;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

import java.util.Objects;

public class FinishAdCallback extends InterstitialAdManager {

    public final InfoActivity infoActivity;

    public FinishAdCallback(InfoActivity infoActivity, Context context) {
        super(context);
        this.infoActivity = infoActivity;
    }

    @Override
    public void onAdDismissed() {
        Objects.requireNonNull(infoActivity);
        String str = AdConfig.adTag;
        infoActivity.finish();
        infoActivity.overridePendingTransition(0, 0);
    }

    @Override
    public void onAdFailed() {

    }
}
