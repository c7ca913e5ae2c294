package com.zenvonix.hd.mobilemousepadonscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class ACApplicationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The native library's ad units, from the setting the tests run with. */
    final String[] nativeUnits = System.getenv("MOUSEPAD_ADMOB_CODE").split("::");

    /** Starts the application with its API setting pointing at a list holding these lines. */
    void startWithList(String lines) throws Exception {
        File list = folder.newFile();
        Files.write(list.toPath(), lines.getBytes("UTF-8"));
        ACApplication app = new ACApplication() {
            @Override
            public String StringAPI() {
                return list.toURI().toString();
            }
        };
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        app.onCreate();
        if (app.initThread != null) {
            app.initThread.join(10000);
        }
    }

    @Test
    public void onlineAFullLineGivesEveryUnit() throws Exception {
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
        startWithList("b1::i1\n");
        assertEquals("b1", AdConfig.bannerId);
        assertEquals("i1", AdConfig.interstitialId);
        assertEquals("", AdConfig.nativeId);
        assertEquals("", AdConfig.appOpenId);
        assertEquals("", AdConfig.adType);
    }

    @Test
    public void onlineAnEmptyListFallsBackToTheNativeUnits() throws Exception {
        startWithList("");
        assertEquals(nativeUnits[2], AdConfig.bannerId);
        assertEquals(nativeUnits[4], AdConfig.interstitialId);
        assertEquals(nativeUnits[5], AdConfig.nativeId);
    }

    @Test
    public void offlineTheNativeUnitsAreTaken() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startWithList("b1::i1::n1::r1::o1::2\n");
        assertEquals(nativeUnits[2], AdConfig.bannerId);
        assertEquals(nativeUnits[6], AdConfig.appOpenId);
    }
}
