/*
 * Settings and info screen listing ad-free, consent, share, rate, privacy and license rows, each
 * wired to its own listener class. onCreate builds this screen's own billing client and queries
 * existing in-app purchases, then finds the views and sets their visibility. onResume shows the
 * ad-free row only under three conditions and loads a banner. Purchase results arrive in v, which
 * records REMOVE_ADS and hides the ad-related rows.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.u_2;

import com.android.billingclient.api.Purchase;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import ads.BillingResultListener;
import ads.DialogUtils;
import ads.FinishAdCallback;
import ads.InterstitialAdManager;
import ads.LicenseListener;
import ads.PrivacyPolicyListener;
import ads.PurchaseHistoryListener;
import ads.PurchaseUpdateListener;
import ads.RateAppListener;
import ads.RemoveAdsClickListener;
import ads.ResetConsentMenuListener;
import ads.ShareClickListener;

import prefs.PreferenceStore;

import java.util.List;

import x2.f_2;
import x2.g_2;
import x2.k_2;
import x2.l_2;
import x2.m_2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.internal.ConsentComponent;

/**
 * Implements k_2 so it can be the purchase listener of the client built in initBilling.
 */
public class InfoActivity extends AppCompatActivity implements k_2 {

    public RelativeLayout adLayout;
    public FrameLayout nativeAdLayout;
    public RelativeLayout adFreeRow, consentRow, shareRow, rateRow, privacyRow, licenseRow;
    public View separatorView2, separatorView3;
    public TextView versionText;
    /**
     * A client separate from ACApplication.billingClient. Consume requests in v and the product
     * query in launchAdFreePurchase go through this one.
     */
    public u_2 billingClient;

    public ConsentInformation consentInformation;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set in onCreate. When it is null, back simply finishes without an animation.
     */
    public InterstitialAdManager backActionHandler;

    /**
     * Queries details for the single in-app product "ad.free_remove.ads" through the activity's
     * client, and PurchaseHistoryListener handles the reply. initBilling must have run first, or
     * billingClient is still null.
     */
    public static void launchAdFreePurchase(InfoActivity activity) {
        l_2.b_2.a_2 productDetailsParamsList = new l_2.b_2.a_2();
        // set ProductId
        productDetailsParamsList.a = "ad.free_remove.ads";
        // set ProductType
        productDetailsParamsList.b = "inapp";

        // set List
        o1.c_2 productList = o1.c_2.m(productDetailsParamsList.a());
        l_2.a_2 paramsBuilder = new l_2.a_2();
        paramsBuilder.a(productList);
        l_2 queryProductDetailsParams = new l_2(paramsBuilder);

        activity.billingClient.x(queryProductDetailsParams, new PurchaseHistoryListener(activity));
    }

    /**
     * Shows the consent row and its separator only when EEA_USER is true, and hides them by
     * default. consentInformation is refreshed here, but only the preference decides visibility.
     */
    public final void updateConsentVisibility() {
        consentInformation = ConsentComponent.get(this).getConsentInformation();
        if (!PreferenceStore.getInstance().getBoolean("EEA_USER", false)) {
            consentRow.setVisibility(View.GONE);
            separatorView3.setVisibility(View.GONE);
        } else {
            consentRow.setVisibility(View.VISIBLE);
            separatorView3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the client with this activity as listener and starts its connection with a callback
     * that does nothing. The in-app purchase query is issued right after that call, not from the
     * connection callback, and PurchaseUpdateListener receives its result.
     */
    public final void initBilling() {
        g_2.a_2 pendingPurchasesParams = g_2.a();
        pendingPurchasesParams.a = true;
        g_2 pendingPurchasesParams1 = pendingPurchasesParams.a();
        billingClient = new x2.c_2(pendingPurchasesParams1, InfoActivity.this, InfoActivity.this);

        billingClient.z(new x2.d_2() {
            @Override
            public void a(f_2 iabResult) {

            }

            @Override
            public void b() {

            }
        });

        u_2 billingClient = this.billingClient;
        m_2.a_2 queryPurchasesParams = new m_2.a_2();
        queryPurchasesParams.a = "inapp";
        m_2 params = queryPurchasesParams.a();

        billingClient.y(params, new PurchaseUpdateListener(InfoActivity.this));
    }

    /**
     * Hides the banner area, the ad-free row and the consent row along with both separators, once
     * ads are removed.
     */
    public final void hideAdViews() {
        adLayout.setVisibility(View.GONE);
        adFreeRow.setVisibility(View.GONE);
        separatorView2.setVisibility(View.GONE);
        consentRow.setVisibility(View.GONE);
        separatorView3.setVisibility(View.GONE);
    }

    @Override
    public void v(f_2 iabResult, List<Purchase> purchases) {
        // Handles results the same way as ACApplication.v, except that consume results go to
        // BillingResultListener and the ad views are hidden as soon as REMOVE_ADS is written.
        if (iabResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.b() == 1) {
                    BillingResultListener callback = new BillingResultListener(
                            InfoActivity.this);
                    if (!purchase.d()) {
                        final String purchaseToken = purchase.c();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        x2.a_2 consumeParams = new x2.a_2();
                        consumeParams.a = purchaseToken;

                        billingClient.e(consumeParams, callback);
                    } else {
                        // Grant the item to the user, and always call consume() once per Sku.
                        List<String> skuList = purchase.a();
                        if (skuList.contains("ad.free_remove.ads")) {
                            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
                            hideAdViews();
                        }
                    }
                }
            }
        } else if (iabResult.a == 7) {

            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
            hideAdViews();
        }
    }

    @Override
    public void onBackPressed() {

        // When a handler exists it decides what to show. In both cases super.onBackPressed() runs
        // afterwards, and the (0, 0) pair turns off the transition animation.
        if (backActionHandler != null) {
            backActionHandler.showIfReady(InfoActivity.this);
        } else {
            finish();
            overridePendingTransition(0, 0);
        }

        super.onBackPressed();

        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure in this block is only printed, leaving the later views and listeners unset;
        // this includes a NameNotFoundException from getPackageInfo.
        try {
            setContentView(R.layout.activity_info);

            initBilling();

            // Created before the views are found. onBackPressed checks this field.
            backActionHandler = new FinishAdCallback(InfoActivity.this, InfoActivity.this);

            /* Find Views, etc. */
            adLayout = findViewById(R.id.ad_layout);
            nativeAdLayout = findViewById(R.id.native_ad_layout);
            adFreeRow = findViewById(R.id.setting_rel_ad_free);
            consentRow = findViewById(R.id.setting_rel_user_consent);
            shareRow = findViewById(R.id.setting_rel_share_app);
            rateRow = findViewById(R.id.setting_rel_rate_us);
            privacyRow = findViewById(R.id.setting_rel_privacy);
            licenseRow = findViewById(R.id.setting_rel_license);
            separatorView2 = findViewById(R.id.setting_view_2);
            separatorView3 = findViewById(R.id.setting_view_3);
            versionText = findViewById(R.id.setting_txt_version);


            String versionName = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionName;
            // versionName can be null, and then the version label is hidden.
            if (versionName != null) {
                versionText.setVisibility(View.VISIBLE);
                versionText.setText(versionName);
            } else {
                versionText.setVisibility(View.GONE);
            }



            // Needs consentRow and separatorView3, which are found above.
            updateConsentVisibility();

            adFreeRow.setOnClickListener(new RemoveAdsClickListener(InfoActivity.this));
            consentRow.setOnClickListener(new ResetConsentMenuListener(InfoActivity.this));
            shareRow.setOnClickListener(new ShareClickListener(InfoActivity.this));
            rateRow.setOnClickListener(new RateAppListener(InfoActivity.this));
            privacyRow.setOnClickListener(new PrivacyPolicyListener(InfoActivity.this));
            licenseRow.setOnClickListener(new LicenseListener(InfoActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Show the ad-free menu only when online, installed from a known store and ads not yet removed.
        if (DialogUtils.isNetworkAvailable(InfoActivity.this) && ACApplication.isGooglePlayUser() &&
                !PreferenceStore.getInstance().getBoolean("REMOVE_ADS", false)) {
            adFreeRow.setVisibility(View.VISIBLE);
        } else {
            adFreeRow.setVisibility(View.GONE);
        }

        // Called on every resume with the ad_layout container.
        AdManager.loadBannerAd(InfoActivity.this, findViewById(R.id.ad_layout));

    }
}
