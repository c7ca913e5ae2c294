package handler;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseMinimizeSettingActivity;

import ads.FinishScreenAdManager;

/**
 * Back action of the minimized cursor settings screen: finishes the screen once the interstitial is dismissed.
 */
public class MinimizeController extends FinishScreenAdManager {

    public MinimizeController(MouseMinimizeSettingActivity activity, Context context) {
        super(activity, context);
    }
}
