/*
 * Gives the cursor settings screen the back behaviour it inherits from FinishScreenAdManager,
 * adding nothing of its own.
 */
package listeners;

import android.content.Context;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseCursorSettingsActivity;

import ads.FinishScreenAdManager;

/**
 * Back action of the cursor settings screen: finishes the screen once the interstitial is dismissed.
 */
public class SettingsBackAction extends FinishScreenAdManager {

    public SettingsBackAction(MouseCursorSettingsActivity activity, Context context) {
        super(activity, context);
    }
}
