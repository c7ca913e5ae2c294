/*
 * Robolectric tests for ACApplication start-up. Each test writes an ad-unit list to a temp file,
 * points the app at it through an overridden StringAPI, runs onCreate and waits for the background
 * init thread. It then checks the AdConfig fields and the REMOVE_ADS flag. List lines hold
 * '::'-separated units. The tests show that only the first line is used, and that offline or empty
 * input falls back to units from MOUSEPAD_ADMOB_CODE, which must be set for the class to load.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ads.AdConfig;
import app.billing.BillingOutcome;
import app.billing.PurchaseQuery;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ACApplicationTest {
    /**
     * A fresh temp folder per test, removed afterwards, so each list file belongs to one test
     * only.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The native library's ad units, from the setting the tests run with. */
    final String[] nativeUnits = System.getenv("MOUSEPAD_ADMOB_CODE").split("::");

    /** Starts the application with its API setting pointing at a list holding these lines. */
    ACApplication startWithList(String lines) throws Exception {
        // A new file on each call, so one test can start the app twice with different lists.
        File list = folder.newFile();
        Files.write(list.toPath(), lines.getBytes("UTF-8"));
        // The anonymous subclass only swaps the list source for the local file URI; the rest of
        // start-up is ACApplication's own.
        ACApplication app = new ACApplication() {
            @Override
            public String StringAPI() {
                return list.toURI().toString();
            }
        };
        // Called by hand because the app object is built directly, not by the framework. Without a
        // base context, onCreate could not reach preferences or system services.
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        app.onCreate();
        // Waits up to 10 seconds. A thread still running after that is left alone and the asserts
        // go ahead; if onCreate started no thread, there is nothing to wait for.
        if (app.initThread != null) {
            app.initThread.join(10000);
        }
        return app;
    }

    @Test
    public void onlineAFullLineGivesEveryUnit() throws Exception {
        // Only the first line is used: every field comes from the b1 line, and the banner id also
        // fills secondaryBannerId.
        startWithList("b1::i1::n1::r1::o1::2\nb2::i2::n2::r2::o2::3\n");
        assertEquals("b1", AdConfig.bannerId);
        assertEquals("b1", AdConfig.secondaryBannerId);
        assertEquals("i1", AdConfig.interstitialId);
        assertEquals("n1", AdConfig.nativeId);
        assertEquals("r1", AdConfig.rewardId);
        assertEquals("o1", AdConfig.appOpenId);
        assertEquals("2", AdConfig.adType);
    }

    @Test
    public void onlineALineWithFewerFieldsLeavesTheRestEmpty() throws Exception {
        // With only two fields present, the later fields become empty strings rather than falling
        // back to the native units.
        startWithList("b1::i1\n");
        assertEquals("b1", AdConfig.bannerId);
        assertEquals("i1", AdConfig.interstitialId);
        assertEquals("", AdConfig.nativeId);
        assertEquals("", AdConfig.appOpenId);
        assertEquals("", AdConfig.adType);
    }

    @Test
    public void onlineAnEmptyListFallsBackToTheNativeUnits() throws Exception {
        // An empty file falls back to nativeUnits, where index 2 fills the banner, 4 the
        // interstitial and 5 the native unit.
        startWithList("");
        assertEquals(nativeUnits[2], AdConfig.bannerId);
        assertEquals(nativeUnits[4], AdConfig.interstitialId);
        assertEquals(nativeUnits[5], AdConfig.nativeId);
    }

    boolean adsRemoved() {
        // Idles the main looper first, so any work the app posted there has run before the flag is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return PreferenceStore.getInstance().getBoolean("REMOVE_ADS", false);
    }

    @Test
    public void billingAtStartKeepsRemoveAdsInStepWithThePurchases() throws Exception {
        // Starting with the flag set and no purchase recorded shows that start-up clears a stale
        // REMOVE_ADS.
        PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
        startWithList("");
        assertFalse(adsRemoved());

        // recordPurchaseForTest makes the remove-ads id appear owned for the next start; the
        // finally block clears it so other tests see none.
        x2.c_2.recordPurchaseForTest("ad.free_remove.ads");
        try {
            ACApplication app = startWithList("");
            assertTrue(adsRemoved());

            // A purchase the store reports to the application is acknowledged, then ads go.
            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", false);
            List<Purchase> owned = new ArrayList<>();
            BillingOutcome[] outcome = new BillingOutcome[1];
            PurchaseQuery.Builder query = new PurchaseQuery.Builder();
            query.type = "inapp";
            // Queries in-app purchases through the static client's y, collecting the outcome and
            // the list; the idle below lets that callback run before they are used.
            ACApplication.billingClient.y(query.build(), (result, list) -> {
                outcome[0] = result;
                owned.addAll(list);
            });
            shadowOf(Looper.getMainLooper()).idle();
            // Hands the collected outcome and purchases to v after the flag was reset to false;
            // the next assert shows this path sets it again.
            app.v((x2.f_2) outcome[0], owned);
            assertTrue(adsRemoved());
        } finally {
            x2.c_2.clearPurchasesForTest();
        }
    }

    @Test
    public void offlineTheNativeUnitsAreTaken() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes start-up take the offline path, so even a full list is
        // ignored and index 6 supplies the app-open unit.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startWithList("b1::i1::n1::r1::o1::2\n");
        assertEquals(nativeUnits[2], AdConfig.bannerId);
        assertEquals(nativeUnits[6], AdConfig.appOpenId);
    }
}
