/*
 * Robolectric tests of InfoActivity's rows, driven through AppHost. Each test opens the info
 * screen and taps rows or dialog buttons through click. It then checks the intents recorded in
 * host.outside, the screens on the host's stack, dialogs, toasts and view visibility.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.ump.internal.ConsentComponent;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.help_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    /**
     * A fresh host for each test, built in openInfo.
     */
    AppHost host;

    @Before
    public void openInfo() {
        host = new AppHost();
        // start also runs the looper, so the info screen has settled before each test body runs.
        host.start(new Intent(host.app, InfoActivity.class));
    }

    void click(int id) {
        // A showing latest dialog takes the click if it contains the id. Otherwise the view is
        // looked up on the current screen, so a row id still reaches the activity after its dialog
        // has closed.
        View dialogView = ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(id);
        (dialogView != null && ShadowDialog.getLatestDialog().isShowing() ? dialogView : host.current().findViewById(id)).performClick();
        // Running the host afterwards delivers whatever the click started.
        host.run();
    }

    Intent lastOutside() {
        // Throws IndexOutOfBoundsException if nothing has left the app yet.
        return host.outside.get(host.outside.size() - 1);
    }

    @Test
    public void shareSendsTheStoreLink() {
        click(R.id.setting_rel_share_app);
        // The outer intent wraps the send intent in its EXTRA_INTENT extra; the text must be the
        // store page address for this package.
        Intent send = lastOutside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + host.app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePage() {
        // Rate first shows a dialog; continue then sends a view intent for the store page and
        // closes that dialog.
        click(R.id.setting_rel_rate_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rate Our App", ((TextView) dialog.findViewById(R.id.dialog_rate_txt_header)).getText().toString());
        click(R.id.dialog_rate_btn_continue);
        assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + host.app.getPackageName(), lastOutside().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePrivacyPolicyLoadsBehindItsLoadingDialog() {
        click(R.id.setting_rel_privacy);
        // PrivacyPolicyActivity ends up on top, with its static loadingDialog still showing while
        // the page loads.
        PrivacyPolicyActivity policy = (PrivacyPolicyActivity) host.current();
        assertTrue(PrivacyPolicyActivity.loadingDialog.isShowing());
        assertEquals("Fetching Privacy & Policy", ((TextView) PrivacyPolicyActivity.loadingDialog
                .findViewById(R.id.dialog_loading_txt_message)).getText().toString());
        assertEquals("http://policy.example/PrivacyPolicy.html", shadowOf(policy.webView).getLastLoadedUrl());
    }

    @Test
    public void theLicencesAreShownFromTheNoticesFile() {
        click(R.id.setting_rel_license);
        WebView webView = ((LicenseActivity) host.current()).webView;
        // The licence screen loads HTML data rather than a URL, so the check reads the content of
        // the last loadDataWithBaseURL call.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("RecyclerView"));
        assertTrue(html.contains("LicensesDialog"));
        assertTrue(html.contains("Apache"));
    }

    @Test
    public void aConsentResetClearsTheConsentAndSaysSo() {
        // The EEA flag and a stored consent status are set before a new info screen is started on
        // top, so that instance reads them. The status is then read back through the consent
        // library before the reset.
        PreferenceStore.getInstance().putBoolean("EEA_USER", true);
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putInt("consent_status", 3).commit();
        host.start(new Intent(host.app, InfoActivity.class));
        assertEquals(3, ConsentComponent.get(host.app).getConsentInformation().getConsentStatus());

        click(R.id.setting_rel_user_consent);
        // Confirming resets the stored consent status and shows a success toast; its icon is
        // matched by the drawable resource it was created from.
        click(R.id.dialog_conform_btn_yes);
        assertEquals(2, ConsentComponent.get(host.app).getConsentInformation().getConsentStatus());
        assertEquals(0x7f0800da, R.drawable.ic_toast_success);
        ImageView icon = ShadowToast.getLatestToast().getView().findViewById(R.id.icon);
        assertEquals(R.drawable.ic_toast_success, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void notAStoreInstallShowsNoAdsAndNoRemoveAdsAndBackClosesTheScreens() {
        // In the default setup, the remove-ads row, the consent row and the banner container are
        // all gone.
        assertEquals(View.GONE, host.current().findViewById(R.id.setting_rel_ad_free).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.setting_rel_user_consent).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.ad_layout).getVisibility());
        // Back finishes the only screen, so the host's stack empties and back returns null.
        assertTrue(host.back() == null);

        // The main and help screens hide their ad views in the same way.
        host.start(new Intent(host.app, MainActivity.class));
        assertEquals(View.GONE, host.current().findViewById(R.id.iv_ads).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.ad_layout).getVisibility());
        host.start(new Intent(host.app, help_Activity.class));
        assertEquals(View.GONE, host.current().findViewById(R.id.ad_layout).getVisibility());
        // The help screen's back button returns to the main screen still on the stack.
        click(R.id.back_info);
        assertTrue(host.current() instanceof MainActivity);
    }
}
