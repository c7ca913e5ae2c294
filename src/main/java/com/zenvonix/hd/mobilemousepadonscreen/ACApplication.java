/*
 * Loads ad unit ids at process start, either from a string returned by the native library or from
 * the first line fetched over the network. It stores them in static AdConfig fields and in
 * PreferenceStore, records whether the app came from a known store, and builds the shared billing
 * client. onCreate must point PreferenceStore at the default shared preferences before any
 * getInstance() call. The purchase callback v writes REMOVE_ADS, which isAdsRemoved and the
 * screens read back. fetchAddressList is the blocking network reader, and only the background
 * thread calls it.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.u_2;

import com.android.billingclient.api.Purchase;

import ads.AdConfig;
import ads.BillingInitializer;
import ads.DialogUtils;

import billing.PurchaseConsumeListener;

import prefs.PreferenceStore;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import x2.f_2;
import x2.g_2;
import x2.k_2;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

/**
 * Implements k_2 so this Application can be passed as the listener of the billing client it
 * builds, which routes purchase results to v.
 */
public class ACApplication extends MultiDexApplication implements k_2 {

    /**
     * Static and assigned in onCreate, so v, which consumes purchases through it, depends on
     * onCreate having run first.
     */
    public static u_2 billingClient;
    /**
     * Both methods come from native-lib. StringAPI gives the URL that fetchAddressList reads, and
     * StringAdmobCode gives a "::"-separated string that onCreate reads by index.
     */
    public native String StringAPI();
    public native String StringAdmobCode();
    static {
        // Runs when the class loads, so both native methods are bound before onCreate can call
        // them.
        System.loadLibrary("native-lib");
    }

    /**
     * Installer package names accepted by isInstalledFromKnownStore, compared case-insensitively.
     */
    public static String googlePlayPackage = "com.android.vending";
    public static String samsungStorePackage = "com.sec.android.app.samsungapps";
    public static String amazonStorePackage = "com.amazon.venezia";
    public static String xiaomiStorePackage = "com.xiaomi.market";
    public static String oppoStorePackage = "com.oppo.market";
    public static String vivoStorePackage = "com.vivo.appstore";

    /**
     * Both booleans hold whatever isAdsRemoved and isGooglePlayUser last read, and each call
     * overwrites them, so read them through those methods.
     */
    public static boolean adsRemoved = false;
    public static boolean googlePlayUser = false;

    /**
     * Replaced by the background thread with each fetch result, and empty until the first fetch
     * returns.
     */
    public java.util.List<String> addressList = new ArrayList<>();
    /**
     * Returns true only when the installer name matches one of the six store names. On API 30 and
     * up it asks getInstallSourceInfo, and it falls back to getInstallerPackageName when that
     * result is null. A NameNotFoundException leaves the name as the empty string, which matches
     * nothing and yields false.
     */
    public static boolean isInstalledFromKnownStore(Context context) {
        String installerPackageName = "";
        try {
            final String myPackageName = context.getPackageName();
            final PackageManager packageManager = context.getPackageManager();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(myPackageName);

                if (installSourceInfo != null) {
                    installerPackageName = installSourceInfo.getInstallingPackageName();
                } else {
                    installerPackageName = packageManager.getInstallerPackageName(myPackageName);
                }
            } else {
                installerPackageName = packageManager.getInstallerPackageName(myPackageName);
            }
        } catch (final PackageManager.NameNotFoundException e) {
        }

        // The null check comes first because the installer-name calls can return null, for example
        // for an app with no recorded installer.
        return installerPackageName != null &&
                (installerPackageName.equalsIgnoreCase(googlePlayPackage) ||
                        installerPackageName.equalsIgnoreCase(samsungStorePackage) ||
                        installerPackageName.equalsIgnoreCase(amazonStorePackage) ||
                        installerPackageName.equalsIgnoreCase(xiaomiStorePackage) ||
                        installerPackageName.equalsIgnoreCase(oppoStorePackage) ||
                        installerPackageName.equalsIgnoreCase(vivoStorePackage));
    }



    /**
     * The steps run in a required order: preferences are wired before any PreferenceStore access,
     * and the API URL is set before the fetch thread reads it. The billing client is built last.
     */
    public void onCreate() {
        super.onCreate();

        //StrictMode
        try {
            //For Avoiding "android.os.FileUriExposedException" issue...
            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
            // Called reflectively with a null receiver because the method is static. Any failure
            // is only printed, so startup goes on.
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Must come before every PreferenceStore.getInstance() call below, since those calls read
        // and write these shared preferences.
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        AdConfig.apiUrl  = StringAPI();

        // When offline, the ids bundled in StringAdmobCode are used right away. When online, a
        // background thread fetches the remote list and falls back to the bundled ids if the list
        // is empty.
        if (!DialogUtils.isNetworkAvailable(getApplicationContext())) {
            Log.e("onlinecheck","no");

            String ad_data = StringAdmobCode();
            
            // Fields are read by position: 0 is the publisher, 2 the banner, 3 the secondary
            // banner, 4 the interstitial, 5 native and 6 app-open. Index 1 is skipped, and the
            // string needs at least seven fields.
            String[] ad_list = ad_data.split("::");

            AdConfig.publisherId = ad_list[0];
            AdConfig.bannerId  = ad_list[2];
            AdConfig.secondaryBannerId  = ad_list[3];
            AdConfig.interstitialId = ad_list[4];
            AdConfig.nativeId = ad_list[5];
            AdConfig.appOpenId  = ad_list[6];


            // Mirrors the ids into preferences under fixed keys. On this path reward is blank and
            // type is "1".
            PreferenceStore.getInstance().putString("banner",AdConfig.bannerId);
            PreferenceStore.getInstance().putString("interstitial",AdConfig.interstitialId);
            PreferenceStore.getInstance().putString("native",AdConfig.nativeId);
            PreferenceStore.getInstance().putString("reward","");
            PreferenceStore.getInstance().putString("open",AdConfig.appOpenId);
            PreferenceStore.getInstance().putString("type","1");
            PreferenceStore.getInstance().putString("pubid",AdConfig.publisherId);


        }
        else {


            Log.e("onlinecheck", "yes");
            // Network work runs off the main thread and onCreate does not wait for it, so the
            // AdConfig ids may still be unset when the first screens read them.
            initThread = new Thread() {
                public void run() {
                    try {
                        while (true) {


                            // The fetch blocks this thread. On any error it returns an empty list,
                            // which selects the bundled fallback below.
                            addressList = fetchAddressList(AdConfig.apiUrl);
                            Log.e("addressList", "" + addressList.size());

                            // Checked again because the connection can drop between the first
                            // check and the fetch. If the device is offline at this point, nothing
                            // is written on this pass.
                            if (DialogUtils.isNetworkAvailable(getApplicationContext()))
                            {


                                // An empty response, or a failed fetch, takes the same bundled-id
                                // path as the offline branch.
                                if (addressList.size()==0){

                                    String ad_data = StringAdmobCode();

                                    String[] ad_list = ad_data.split("::");

                                    AdConfig.publisherId = ad_list[0];

                                    AdConfig.bannerId  = ad_list[2];
                                    AdConfig.secondaryBannerId  = ad_list[3];
                                    AdConfig.interstitialId = ad_list[4];
                                    AdConfig.nativeId = ad_list[5];
                                    AdConfig.appOpenId  = ad_list[6];


                                    PreferenceStore.getInstance().putString("banner",AdConfig.bannerId);
                                    PreferenceStore.getInstance().putString("interstitial",AdConfig.interstitialId);
                                    PreferenceStore.getInstance().putString("native",AdConfig.nativeId);
                                    PreferenceStore.getInstance().putString("reward","");
                                    PreferenceStore.getInstance().putString("open",AdConfig.appOpenId);
                                    PreferenceStore.getInstance().putString("type","1");
                                    PreferenceStore.getInstance().putString("pubid",AdConfig.publisherId);



                                }else {

                                    // Only the first line is used, and its "::" fields map by
                                    // position. Field 0 fills both banner ids, then come
                                    // interstitial, native, reward, app-open and type, and any
                                    // missing trailing field becomes empty. Example: "b::i::n"
                                    // sets both banners to "b", interstitial to "i", native to
                                    // "n", and reward, open and type to empty.
                                    String[] split = addressList.get(0).split("::");
                                    // A line made only of separators, such as "::", splits to zero
                                    // elements and leaves the earlier ids untouched. An empty line
                                    // splits to one empty element.
                                    if (split.length != 0) {
                                        // On this path the publisher id is a fixed value, not one
                                        // taken from the response.
                                        AdConfig.publisherId = "pub-0000000000000000";
                                        if (split.length >= 1) {
                                            AdConfig.bannerId = split[0];
                                            AdConfig.secondaryBannerId = split[0];
                                        } else {

                                            AdConfig.bannerId = "";
                                            AdConfig.secondaryBannerId = "";
                                        }
                                        if (split.length >= 2) {
                                            AdConfig.interstitialId = split[1];
                                        } else {
                                            AdConfig.interstitialId = "";
                                        }
                                        if (split.length >= 3) {
                                            AdConfig.nativeId = split[2];
                                        } else {
                                            AdConfig.nativeId = "";
                                        }
                                        if (split.length >= 4) {
                                            AdConfig.rewardId = split[3];
                                        } else {
                                            AdConfig.rewardId = "";
                                        }
                                        if (split.length >= 5) {
                                            AdConfig.appOpenId = split[4];
                                        } else {
                                            AdConfig.appOpenId = "";
                                        }
                                        if (split.length >= 6) {
                                            AdConfig.adType = split[5];
                                        } else {
                                            AdConfig.adType = "";
                                        }

                                        // Unlike the bundled path, reward and type here come from
                                        // the response.
                                        PreferenceStore.getInstance().putString("banner", AdConfig.bannerId);
                                        PreferenceStore.getInstance().putString("interstitial", AdConfig.interstitialId);
                                        PreferenceStore.getInstance().putString("native", AdConfig.nativeId);
                                        PreferenceStore.getInstance().putString("reward", AdConfig.rewardId);
                                        PreferenceStore.getInstance().putString("open", AdConfig.appOpenId);
                                        PreferenceStore.getInstance().putString("type", AdConfig.adType);
                                        PreferenceStore.getInstance().putString("pubid", AdConfig.publisherId);

                                    }

                                }

                            }
                            initThread.stop();

                        }
                    } catch (Exception e) {

                        // Any exception thrown during the pass ends run() after it is printed.
                        e.printStackTrace();
                    }

                }
            };
            initThread.start();
        }


        try {
            // Stored under GOOGLE_PLAY_STORE_USERS_ONLY even though any of the six stores counts;
            // isGooglePlayUser reads this key.
            boolean isFromPlayStore = ACApplication.isInstalledFromKnownStore(getApplicationContext());
            PreferenceStore.getInstance().putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", isFromPlayStore);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, treat the install as coming from a known store.
            PreferenceStore.getInstance().putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        }

        g_2.a_2 pendingPurchasesParams = g_2.a();
        pendingPurchasesParams.a = true;
        g_2 pendingPurchasesParams1  = pendingPurchasesParams.a();
        // This Application is both the context and the k_2 listener, so purchase updates from this
        // client reach v.
        billingClient = new x2.c_2(pendingPurchasesParams1, ACApplication.this, ACApplication.this);

        /** Start In App Subscription Code */
        final BillingInitializer billingInitializer = new BillingInitializer(ACApplication.this);
        /** End In App Subscription Code */

        billingClient.z(billingInitializer);
    }



    /** Start In App Subscription Code:-
     * Callback for purchase updates from the billing library.
     */
    public Thread initThread;
    /**
     * Acts only when result code a is 0 and the list is non-null, and only on purchases whose b()
     * is 1. If d() is false the purchase token goes to e in a consume request. If d() is true and
     * a() holds the ad-free id, REMOVE_ADS is set. A result code of 7 also sets REMOVE_ADS.
     */
    @Override
    public void v(f_2 iabResult, List<Purchase> purchases) {

        if (iabResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.b() == 1) {
                    // Each purchase gets a new listener, which receives the outcome of the e call
                    // below.
                    PurchaseConsumeListener consume_listener = new PurchaseConsumeListener(ACApplication.this);
                    if (!purchase.d()) {
                        final String purchaseToken = purchase.c();
                        if (purchaseToken == null) {
                            // Throwing here ends the loop, so later purchases in the same list are
                            // not handled.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        x2.a_2 consumeParams = new x2.a_2();
                        consumeParams.a = purchaseToken;
                        PurchaseConsumeListener listener = consume_listener;
                        billingClient.e(consumeParams, listener);
                    } else {
                        // Grant the item to the user, and always call consume() once per Sku.
                        List<String> skuList = purchase.a();
                        // The product id must match exactly, case included.
                        // InfoActivity.launchAdFreePurchase queries the same id.
                        if (skuList.contains("ad.free_remove.ads")) {
                            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
                        }
                    }
                }
            }
        } else if (iabResult.a == 7) {

            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
            Log.e("InitializeApp", "Ads Purchased.....");
        }
    }
    /** End In App Subscription Code. */

    public static boolean isAdsRemoved() {
        // Reads the preference on every call, so it reflects writes made by v since the last call.
        // Defaults to false.
        adsRemoved = PreferenceStore.getInstance().getBoolean("REMOVE_ADS", false);
        Log.e("InitializeApp", "Ads Purchased :- " + adsRemoved);
        return adsRemoved;
    }

    public static boolean isGooglePlayUser() {
        // Returns false until onCreate has stored the flag.
        googlePlayUser = PreferenceStore.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);
        Log.e("InitializeApp", "Is Google User :- " + googlePlayUser);
        return googlePlayUser;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files while the base context is attached, before onCreate
        // runs.
        MultiDex.install(this);
    }


    /**
     * Reads the response body line by line into a new list; this local list hides the field of the
     * same name. Any failure, whether a bad URL, connection or read error, is logged, and the
     * lines read so far are returned, so the result is never null. Example: the body "a::b\nc"
     * yields ["a::b", "c"].
     */
    public java.util.List<String> fetchAddressList(String url) {
        final String[] string = new String[1];
        java.util.List<String> addressList = new ArrayList<String>();

        try {
            URL url1 = new URL(url);
            // read from the URL
            InputStream is = url1.openConnection().getInputStream();

            // The body is decoded as UTF-8 whatever the server declares.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            boolean done = false;

            do   {
                // read data from server
                string[0] = reader.readLine();
                if (string[0] != null) {
                    addressList.add(string[0]);
                }
                else {
                    done = true;
                }
            } while (done == false);

            // close stream
            is.close();

        } catch (Exception e) {

            e.printStackTrace();
            Log.e("dataload", ""+e.toString());
        }
        return addressList;
    }
}
