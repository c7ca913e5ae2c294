/*
 * Exercises the ad and ad-removal paths of a Play Store install: buying removal from the info and
 * main screens, the banner and native ads, a native ad that fails, and the interstitial shown on
 * back. Purchases are recorded with x2.c_2.recordPurchaseForTest, and REMOVE_ADS in
 * PreferenceStore shows whether removal took effect. Clicks go through a helper that looks in the
 * showing dialog first and then runs the host on.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MousePadSettingsActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.help_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ads.AdConfig;
import com.google.android.gms.ads.AdView;
import prefs.PreferenceStore;

/** The app as installed from Google Play, where it shows ads and sells their removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreInstallApp.class)
public class StoreInstallTest {
    AppHost host;

    @Before
    public void start() {
        host = new AppHost();
    }

    /**
     * Runs after every test because two tests record a purchase and each begins by expecting none.
     */
    @After
    public void forgetPurchases() {
        x2.c_2.clearPurchasesForTest();
    }

    void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An id found in the showing dialog wins over the screen's, so a confirm button is clicked
        // in its own dialog.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        (view != null ? view : host.current().findViewById(id)).performClick();
        host.run();
    }

    boolean adsRemoved() {
        return PreferenceStore.getInstance().getBoolean("REMOVE_ADS", false);
    }

    int visibility(int id) {
        return host.current().findViewById(id).getVisibility();
    }

    @Test
    public void removingAdsOnTheInfoScreenIsUnpaidUntilAPurchaseIsRecorded() {
        host.start(new Intent(host.app, InfoActivity.class));
        assertEquals(View.VISIBLE, visibility(R.id.setting_rel_ad_free));
        // This first round, with no purchase recorded, shows that confirming alone does not remove
        // ads.
        click(R.id.setting_rel_ad_free);
        click(R.id.dialog_conform_btn_yes);
        assertFalse(adsRemoved());
        assertEquals(View.VISIBLE, visibility(R.id.setting_rel_ad_free));

        // Once the product ad.free_remove.ads is recorded, the same two clicks set REMOVE_ADS and
        // hide both the row and the ad layout.
        x2.c_2.recordPurchaseForTest("ad.free_remove.ads");
        click(R.id.setting_rel_ad_free);
        click(R.id.dialog_conform_btn_yes);
        assertTrue(adsRemoved());
        assertEquals(View.GONE, visibility(R.id.setting_rel_ad_free));
        assertEquals(View.GONE, visibility(R.id.ad_layout));
    }

    @Test
    public void theMainScreensRemoveAdsIconCancelsOrBuys() {
        host.start(new Intent(host.app, MainActivity.class));
        assertEquals(View.VISIBLE, visibility(R.id.iv_ads));
        click(R.id.iv_ads);
        // The dialog is kept before the click on no, so the test can check afterwards that it was
        // dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(R.id.dialog_conform_btn_no);
        assertFalse(dialog.isShowing());

        x2.c_2.recordPurchaseForTest("ad.free_remove.ads");
        click(R.id.iv_ads);
        click(R.id.dialog_conform_btn_yes);
        assertTrue(adsRemoved());
        assertEquals(View.GONE, visibility(R.id.iv_ads));
        assertEquals(View.GONE, visibility(R.id.ad_layout));
    }

    @Test
    public void theBannerAndTheNativeAdAreShown() {
        host.start(new Intent(host.app, MainActivity.class));
        ViewGroup adLayout = host.current().findViewById(R.id.ad_layout);
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        // The banner is the first child of ad_layout and must have content of its own.
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) adLayout.getChildAt(0)).getChildCount() > 0);

        // Started on top of the main screen. Its native ad fills a NativeAdView in
        // native_ad_layout, which must have a headline and a call to action.
        host.start(new Intent(host.app, MousePadSettingsActivity.class));
        ViewGroup nativeLayout = host.current().findViewById(R.id.native_ad_layout);
        NativeAdView ad = (NativeAdView) nativeLayout.getChildAt(0);
        assertTrue(((TextView) ad.findViewById(R.id.ad_headline)).getText().length() > 0);
        assertTrue(((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().length() > 0);
        assertEquals(View.VISIBLE, visibility(R.id.ad_layout));
    }

    @Test
    public void aNativeAdThatFailsToLoadHidesTheAdLayout() {
        // The test name treats the cleared native id as a load failure, after which the whole
        // ad_layout is gone.
        AdConfig.nativeId = "";
        host.start(new Intent(host.app, MousePadSettingsActivity.class));
        assertEquals(View.GONE, visibility(R.id.ad_layout));
    }

    @Test
    public void backShowsTheInterstitialAndItsDismissalClosesTheScreen() {
        host.start(new Intent(host.app, MainActivity.class));
        help_Activity help = (help_Activity) host.start(new Intent(host.app, help_Activity.class));
        // Back on the help screen opens the interstitial instead of closing at once. Running on
        // dismisses it, and the screen then finishes, leaving MainActivity current.
        help.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        host.run();
        assertFalse(ad.isShowing());
        assertTrue(help.isFinishing());
        assertTrue(host.current() instanceof MainActivity);
    }
}
