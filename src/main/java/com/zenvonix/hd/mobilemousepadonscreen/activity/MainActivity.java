/*
 * Drives the home screen. On creation it starts an app-update check, builds billingClient and
 * queries in-app purchases, wires the ad, info, help and settings buttons, records the screen size
 * in ScreenInfo and sets up the touchpad toggle. The toggle reads and writes CursorSettings and
 * controls MouseTouchService by starting it or sending ACTION_START and ACTION_STOP broadcasts.
 * ButtonChangeReceiver flips the toggle icon on ButtonChangestart and ButtonChangestop broadcasts.
 * When the accessibility service is off, the toggle sends the user to MAccessibilityActivity, and
 * pendingEnable carries the request until onResume. v handles purchase results, storing REMOVE_ADS
 * and hiding the ad views.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.LibraryListener;
import com.github.javiersantos.appupdater.UtilsAsync;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.u_2;

import com.android.billingclient.api.Purchase;
import com.zenvonix.hd.mobilemousepadonscreen.ACApplication;
import com.zenvonix.hd.mobilemousepadonscreen.ExitActivity;
import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;
import com.zenvonix.hd.mobilemousepadonscreen.R;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import ads.AdConfig;
import ads.DialogUtils;

import billing.BillingConnectionListener;

import androidx.appcompat.app.AppCompatActivity;

import screen.ScreenInfo;

import listeners.AcknowledgeListener;
import listeners.BannerLayoutListener;
import listeners.CancelClickListener;
import listeners.CursorCustomizeClickListener;
import listeners.MinimizedCursorClickListener;
import listeners.MousePadSettingClickListener;
import listeners.ProductDetailsListener;
import listeners.PurchaseClickListener;
import listeners.PurchasesListener;

import utils.CursorSettings;
import utils.ServiceUtils;

import prefs.PreferenceStore;

import java.util.List;

import x2.k_2;
import x2.l_2;
import x2.m_2;

public class MainActivity extends AppCompatActivity implements k_2 {

    /**
     * Zero start value for the Point that getRealSize fills in onCreate.
     */
    public static final int defaultIndex = 0;
    public RelativeLayout mainLayout;
    public RelativeLayout settingLayout;
    public RelativeLayout rectBannerLayout;
    public RelativeLayout bannerLayout;
    public LinearLayout actLayout;
    public RelativeLayout adLayout;
    public ImageView adsImage, infoImage, helpImage;
    public Animation clickAnimation;

    /**
     * Holds the touchpad on/off setting. Throughout this class the icon is ic_off while the
     * touchpad is enabled and ic_on while it is disabled.
     */
    public CursorSettings touchpadState;
    public ButtonChangeReceiver buttonReceiver;
    public ImageView touchpadToggle;
    public LinearLayout mousePadSettingButton;
    public LinearLayout cursorCustomizeButton;
    public LinearLayout minimizedCursorButton;
    public u_2 billingClient;
    /**
     * Set when the toggle sends the user to MAccessibilityActivity. onResume then finishes the
     * enable, and only toggleTouchpad clears the flag.
     */
    public Boolean pendingEnable = false;
    /**
     * Keeps the toggle icon in step with broadcasts: ButtonChangestart shows ic_off and
     * ButtonChangestop shows ic_on. The first action is matched case-sensitively and the second
     * ignoring case.
     */
    public class ButtonChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ButtonChangestart")){
                touchpadToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
            }else if (intent.getAction().equalsIgnoreCase("ButtonChangestop")){
                touchpadToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A single push animation, loaded once, is started on each header icon click.
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.viewpush);
        // Starts the updater library's latest-version check in the background, with a
        // LibraryListener bound to this AppUpdater.
        AppUpdater appUpdater = new AppUpdater(this);
        new UtilsAsync.LatestAppVersion(appUpdater.context, Boolean.FALSE, appUpdater.updateFrom, null, new LibraryListener(appUpdater)).execute(new Void[0]);

        // The builder's field a is set to true before building the parameters. Those parameters go
        // into the client together with this activity, which is passed both as context and as the
        // k_2 it implements.
        x2.g_2.a_2 pendingPurchasesBuilder = x2.g_2.a();
        pendingPurchasesBuilder.a = true;
        x2.g_2 pendingPurchasesParams = pendingPurchasesBuilder.a();
        x2.c_2 billingClientImpl = new x2.c_2(pendingPurchasesParams, this, this);
        billingClient = billingClientImpl;

        // The connection call gets a BillingConnectionListener holding this activity.
        billingClientImpl.z(new BillingConnectionListener(this));

        u_2 queryClient = billingClient;
        // Purchase query for the "inapp" product type. Its result goes to PurchasesListener.
        m_2.a_2 queryPurchasesBuilder = new m_2.a_2();
        queryPurchasesBuilder.a = "inapp";
        queryClient.y(queryPurchasesBuilder.a(), new PurchasesListener(this));
        bannerLayout = findViewById(R.id.rel_banner);
        rectBannerLayout = findViewById(R.id.rel_rect_banner);
        mainLayout  = findViewById(R.id.rel_main);
        settingLayout  = findViewById(R.id.setting_main_layout);
        actLayout  = findViewById(R.id.rl_act);
        adLayout  = findViewById(R.id.ad_layout);
        adsImage  = findViewById(R.id.iv_ads);
        infoImage  = findViewById(R.id.iv_info);
        helpImage  = findViewById(R.id.iv_help);
        adsImage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                v.startAnimation(clickAnimation);
                // The confirmation dialog reuses the rate-dialog layout and rewrites its header,
                // message and button texts for the remove-ads purchase. The Purchase and Cancel
                // buttons get listeners holding this activity and this dialog.
                final Dialog dialog = new Dialog(MainActivity.this, R.style.TransparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_rate);
                Button yes = dialog.findViewById(R.id.dialog_conform_btn_yes);
                Button no = dialog.findViewById(R.id.dialog_conform_btn_no);
                TextView textHeader = dialog.findViewById(R.id.dialog_conform_txt_header);
                TextView textMessage = dialog.findViewById(R.id.dialog_conform_txt_message);
                textHeader.setText("In-App Purchase");
                textMessage.setText("With purchasing this item all ads from application will be removed.");
                yes.setText("Purchase");
                no.setText("Cancel");
                yes.setOnClickListener(new PurchaseClickListener(MainActivity.this, dialog));
                no.setOnClickListener(new CancelClickListener(MainActivity.this, dialog));
                dialog.show();
            }
        });
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(clickAnimation);

                Intent myIntent = new Intent(MainActivity.this, InfoActivity.class);
                MainActivity.this.startActivity(myIntent);
            }
        });
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(clickAnimation);
                Intent myIntent = new Intent(MainActivity.this, help_Activity.class);
                MainActivity.this.startActivity(myIntent);
            }
        });
        mousePadSettingButton = findViewById(R.id.btn_mouse_pad_setting);
        cursorCustomizeButton = findViewById(R.id.btn_cursor_customize);
        minimizedCursorButton = findViewById(R.id.btn_minimized_cursor);
        touchpadToggle = findViewById(R.id.enable_touchpad);
        mousePadSettingButton.setOnClickListener(new MousePadSettingClickListener(this));
        cursorCustomizeButton.setOnClickListener(new CursorCustomizeClickListener(this));
        minimizedCursorButton.setOnClickListener(new MinimizedCursorClickListener(this));
        touchpadState = new CursorSettings(this);
        // Stores the real display size, then puts the shorter side into all three ScreenInfo size
        // fields regardless of orientation. For example, a 1080 x 2340 display gives screenSize,
        // portraitSize and landscapeSize of 1080.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point(defaultIndex, defaultIndex);
        display.getRealSize(size);
        int width = size.x;
        int height = size.y;
        ScreenInfo.screenHeight = height;
        ScreenInfo.screenWidth = width;
        ScreenInfo.screenSize = ScreenInfo.portraitSize = ScreenInfo.landscapeSize = Math.min(width, height);

        // The initial icon follows the saved setting under the icon rule on touchpadState.
        if(touchpadState.isTouchpadEnabled()){
            touchpadToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
        }else{
            touchpadToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
        }
        touchpadToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning off saves the disabled state and shows ic_on. Only if the service is
                // running does it also broadcast ACTION_STOP.
                if(touchpadState.isTouchpadEnabled()){
                    touchpadState.setTouchpadEnabled(false);
                    touchpadToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                    if (isServiceRunning(MouseTouchService.class)){
                        sendServiceBroadcast(MainActivity.this, "ACTION_STOP");
                    }
                }else{
                    // Turning on needs the accessibility service. Without it, the prompt opens and
                    // pendingEnable defers the toggle to onResume, leaving the icon and setting
                    // unchanged until then.
                    if (!ServiceUtils.isAccessibilityServiceEnabled(MainActivity.this, MouseTouchService.class)){
                        startActivity(new Intent(MainActivity.this, MAccessibilityActivity.class));
                        pendingEnable = true;
                    }else{
                        toggleTouchpad();
                    }
                }
            }
        });
        // The receiver is registered here and unregistered in onDestroy, so these two calls must
        // stay paired in these callbacks. The overload that takes flags exists from API 26, so
        // older versions use the two-argument form.
        buttonReceiver = new ButtonChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ButtonChangestart");
        intentFilter.addAction("ButtonChangestop");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(buttonReceiver, intentFilter,
                    Context.RECEIVER_EXPORTED);
        }else{
            registerReceiver(buttonReceiver, intentFilter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // On API 33 and above, where the permission exists, it is requested with code 101 on
            // every resume until it is granted.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.POST_NOTIFICATIONS }, 101);
            }
        }

        // Completes a toggle deferred by the accessibility prompt. If the service is enabled now,
        // toggleTouchpad runs and clears the flag. Otherwise the setting is saved as disabled with
        // ic_on, and pendingEnable stays true, so the check repeats on the next resume.
        if (pendingEnable) {
            if(ServiceUtils.isAccessibilityServiceEnabled(MainActivity.this, MouseTouchService.class)){
                toggleTouchpad();
            }else{
                touchpadState.setTouchpadEnabled(false);
                touchpadToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
            }
        }

        if (ACApplication.isGooglePlayUser()){
            // A new BannerLayoutListener is added on every resume for Google Play users.
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
        } else {
            hideHideAdsPlaceholder();
        }

        // The remove-ads icon shows only when the network is up, the user is a Google Play user
        // and REMOVE_ADS is still false. Any failing condition hides it.
        if (DialogUtils.isNetworkAvailable(this) && ACApplication.isGooglePlayUser() && !PreferenceStore.getInstance().getBoolean("REMOVE_ADS", false)) {
            adsImage.setVisibility(View.VISIBLE);
        } else {
            adsImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(buttonReceiver);
    }

    @Override
    public void onBackPressed() {
        // Back opens ExitActivity and leaves this activity in place instead of finishing it.
        startActivity(new Intent(this, ExitActivity.class));
    }

    /**
     * Sends a broadcast carrying only the action, and only while ServiceUtils reports
     * MouseTouchService active. Otherwise the call does nothing.
     */
    public void sendServiceBroadcast(@NonNull Context context, @Nullable String action) {
        if (ServiceUtils.isServiceActive(MouseTouchService.class, this)) {
            context.sendBroadcast(new Intent(action));
        }
    }

    /**
     * Enables the touchpad when the saved setting is disabled. It shows ic_off, then either
     * broadcasts ACTION_START to the running service, or first starts the service (as a foreground
     * service from API 26) and then broadcasts. It clears pendingEnable in every case.
     */
    public void toggleTouchpad() {
        pendingEnable = false;
        if (!touchpadState.isTouchpadEnabled()) {
            touchpadToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));

            if (isServiceRunning(MouseTouchService.class)){
                sendServiceBroadcast(MainActivity.this, "ACTION_START");
            }else{
                Intent serviceIntent = new Intent(getApplicationContext(), MouseTouchService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    startForegroundService(serviceIntent);
                }else startService(serviceIntent);
                sendServiceBroadcast(MainActivity.this, "ACTION_START");
            }
        }else{
            touchpadToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
        }
    }

    /**
     * Hides the ad layout and the remove-ads icon.
     */
    public final void hideHideAdsPlaceholder() {
        adLayout.setVisibility(View.GONE);

        adsImage  = findViewById(R.id.iv_ads);
        adsImage.setVisibility(View.GONE);
    }


    /**
     * Matches by fully qualified class name across every running service the system reports, with
     * no limit on the count. On newer Android versions this call reports only the app's own
     * services.
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Queries details for the single product "ad.free_remove.ads" of type "inapp". The builder
     * fields a and b take those two values, and the result goes to ProductDetailsListener.
     */
    public static void launchPurchase(MainActivity activity) {
        l_2.b_2.a_2 productBuilder = new l_2.b_2.a_2();
        String adConfigTag = AdConfig.tag;
        productBuilder.a = "ad.free_remove.ads";
        productBuilder.b = "inapp";
        o1.c_2 productList = o1.c_2.m(productBuilder.a());
        l_2.a_2 paramsBuilder = new l_2.a_2();
        paramsBuilder.a(productList);
        l_2 queryProductDetailsParams = new l_2(paramsBuilder);
        activity.billingClient.x(queryProductDetailsParams, new ProductDetailsListener(activity));
    }

    /**
     * Handles purchase updates: acknowledges new purchases and removes ads once the
     * remove-ads product is owned.
     */
    @Override
    public void v(x2.f_2 billingResult, @Nullable List<Purchase> purchases) {
        // Code 0 with a non-null list processes each purchase, and code 7 sets REMOVE_ADS without
        // looking at the list. Any other code does nothing.
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only purchases whose b() is 1 are processed. When d() is false, the token from
                // c() goes to billingClient.e with an AcknowledgeListener, and REMOVE_ADS is not
                // set in this call. When d() is true, REMOVE_ADS is set only if a() lists the
                // remove-ads id.
                if (purchase.b() == 1) {
                    AcknowledgeListener ackPurchase = new AcknowledgeListener(this);
                    if (!purchase.d()) {
                        String token = purchase.c();
                        // A null token ends the whole loop with IllegalArgumentException, so later
                        // purchases in the list are not processed.
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        x2.a_2 params = new x2.a_2();
                        params.a = token;
                        billingClient.e(params, ackPurchase);
                    } else {
                        List<String> skus = purchase.a();
                        String adConfigTag = AdConfig.tag;
                        if (skus.contains("ad.free_remove.ads")) {
                            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
                            hideHideAdsPlaceholder();
                        }
                    }
                }
            }
        } else if (responseCode == 1) {
            // The user cancelled the purchase flow: nothing to do.
        } else if (responseCode == 7) {
            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
            hideHideAdsPlaceholder();
        }
    }

}
