package handler;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.activity.help_Activity;

import ads.FinishScreenAdManager;

/**
 * Back action of the help screen: finishes the screen once the interstitial is dismissed.
 */
public class HelpController extends FinishScreenAdManager {

    public HelpController(help_Activity activity, Context context) {
        super(activity, context);
    }
}
