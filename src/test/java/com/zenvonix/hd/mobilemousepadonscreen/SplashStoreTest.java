/*
 * Drives the splash start of a Play Store install under Robolectric, with the accessibility
 * service already on, and checks each path the start can take: the consent form and then an ad, no
 * form when consent is not required or already set, a consent failure, and an ad that never loads.
 * Each test first seeds state through default shared preferences, PreferenceStore or AdConfig and
 * then launches. It then reads back what the start wrote to PreferenceStore and which dialogs were
 * shown.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.ump.internal.ConsentComponent;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ads.AdConfig;
import prefs.PreferenceStore;

/** The splash screen of an install from Google Play: consent first, then the splash ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreInstallApp.class)
public class SplashStoreTest {
    AppHost host;

    /**
     * The service is enabled before each launch because, without it, the first start lands on
     * MAccessibilityActivity (see StartTest) rather than on the splash.
     */
    @Before
    public void serviceOn() throws Exception {
        host = new AppHost();
        host.enableService();
    }

    /**
     * Gives the latest dialog only while it is still on screen, so a dismissed one reads as null.
     */
    Dialog showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    boolean stored(String key) {
        return PreferenceStore.getInstance().getBoolean(key, false);
    }

    /**
     * Writes consent_status as an int, or as a String for any other value, and commit writes
     * synchronously so the value is in place before the launch reads it. An argument that is
     * neither Integer nor String fails the cast.
     */
    void storeConsentStatus(Object status) {
        if (status instanceof Integer) {
            PreferenceManager.getDefaultSharedPreferences(host.app).edit().putInt("consent_status", (Integer) status).commit();
        } else {
            PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString("consent_status", (String) status).commit();
        }
    }

    /** Starts the app and hands back its splash screen, wherever the start has led by then. */
    SplashActivity launchFromSplash() {
        // A one-element array lets the lambda set the result. Only the first screen reported is
        // kept, and it must be a SplashActivity or the cast fails.
        SplashActivity[] splash = new SplashActivity[1];
        host.onScreen = screen -> splash[0] = splash[0] != null ? splash[0] : (SplashActivity) screen;
        host.launch();
        return splash[0];
    }

    @Test
    public void theConsentFormThenTheAdThenTheMainScreen() {
        SplashActivity splash = (SplashActivity) host.launch();
        Dialog form = showing();
        assertNotNull(form);
        assertTrue(stored("EEA_USER"));

        StartApp.withText(form.getWindow().getDecorView(), "Consent").performClick();
        // Runs what the click posted to the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored("ADS_CONSENT_SET"));
        assertEquals(3, ConsentComponent.get(host.app).getConsentInformation().getConsentStatus());
        Dialog ad = showing();
        assertNotNull(ad);
        assertNotSame(form, ad);

        // Running on is expected to dismiss the ad and destroy the splash, leaving MainActivity on
        // top.
        assertTrue(host.run() instanceof MainActivity);
        assertFalse(ad.isShowing());
        assertTrue(splash.isDestroyed());
    }

    @Test
    public void withConsentNotRequiredThereIsNoForm() {
        storeConsentStatus(1);
        assertTrue(host.launch() instanceof MainActivity);
        assertFalse(stored("EEA_USER"));
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> StartApp.withText(dialog.getWindow().getDecorView(), "Consent") != null));
    }

    @Test
    public void withConsentAlreadySetTheFormIsSkipped() {
        PreferenceStore.getInstance().putBoolean("ADS_CONSENT_SET", true);
        assertTrue(host.launch() instanceof MainActivity);
        assertTrue(stored("EEA_USER"));
        assertEquals(2, ConsentComponent.get(host.app).getConsentInformation().getConsentStatus());
    }

    @Test
    public void aConsentFailureGoesOnToTheAd() {
        // Stores a String where the other tests store an int. The test expects the start to still
        // reach MainActivity with no interstitial held and with EEA_USER unset.
        storeConsentStatus("unreadable");
        SplashActivity splash = launchFromSplash();
        assertTrue(host.current() instanceof MainActivity);
        assertNull(splash.interstitialAd);
        assertFalse(stored("EEA_USER"));
        assertTrue(ShadowDialog.getShownDialogs().size() > 0);
    }

    @Test
    public void anAdThatFailsToLoadLeadsOnAfterTheDelay() {
        PreferenceStore.getInstance().putBoolean("ADS_CONSENT_SET", true);
        AdConfig.interstitialId = "";
        SplashActivity splash = launchFromSplash();
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertFalse(splash.waitingForAd);
    }
}
