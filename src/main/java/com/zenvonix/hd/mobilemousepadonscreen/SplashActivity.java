/*
 * Runs the startup screen. After a fixed delay it hands off to SplashStartupTask. checkConsent
 * then loads the consent form and shows it in a full-screen dialog when consent is required, and
 * loadAndShowAd or scheduleNextScreen lead to openNextScreen. openNextScreen picks MainActivity or
 * the accessibility prompt and finishes this activity. If the form fails to load, the form is
 * skipped and startup goes straight to the ad or the delayed hand-off. The waitingForAd flag is
 * shared between the 15-second ad timeout and the other paths, so a timeout that fires after the
 * flag is cleared does nothing.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MAccessibilityActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfig;
import ads.SplashAdLoadCallback;
import ads.SplashStartupTask;

import com.google.android.ump.internal.ConsentTask;

import screen.ScreenInfo;

import utils.ServiceUtils;

import prefs.PreferenceStore;

import java.util.Objects;

import androidx.core.view.WindowCompatApi16Impl;
import androidx.core.view.WindowCompatApi30Impl;

import com.google.android.ump.internal.ConsentComponent;
import com.google.android.ump.internal.FormErrorBuilder;
import com.google.android.ump.internal.ConsentInformationImpl;
import com.google.android.ump.internal.ConsentFormLifecycleCallbacks;
import com.google.android.ump.internal.ConsentFormImpl;
import com.google.android.ump.internal.ConsentFormLoader;
import com.google.android.ump.internal.ConsentFormConfig;
import com.google.android.ump.internal.ConsentFormView;
import com.google.android.ump.internal.ConsentFormViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class SplashActivity extends AppCompatActivity {
    /**
     * Read by the form-loaded callback, which casts it to ConsentInformationImpl. It must hold
     * that type and be set before checkConsent's form finishes loading, or the callback throws.
     */
    public ConsentInformation consentInfo;
    public InterstitialAd interstitialAd;
    public String logTag = SplashActivity.class.getSimpleName() + " :";
    /**
     * Zero start value for both coordinates of the Point that getRealSize overwrites in
     * openNextScreen.
     */
    public static final int defaultCode = 0;
    /**
     * Delay used by scheduleNextScreen, converted to milliseconds there: 3 * 1000 = 3000 ms.
     */
    public int delaySeconds = 3;
    /**
     * True from just before the interstitial load until the timeout or scheduleNextScreen clears
     * it. The 15-second timeout navigates only while it is still true.
     */
    public boolean waitingForAd = false;
    public boolean adsDisabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView, because Android rejects
        // window features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        adsDisabled = ACApplication.isAdsRemoved();

        // The startup task is posted to the main looper to run 5000 ms after creation. It is the
        // only work onCreate schedules.
        new Handler(Looper.getMainLooper())
                .postDelayed(new SplashStartupTask(this), 5000);
    }

    /**
     * Loads the consent form through the UMP internals and wires two callbacks: the loaded
     * callback may show the form, and the failure callback moves straight on to the ad or the
     * delayed hand-off. Must run on the main thread, because the check before loading throws
     * IllegalStateException otherwise.
     */
    public void checkConsent(){
        UserMessagingPlatform.OnConsentFormLoadSuccessListener formLoadedCallback =
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // Only the REQUIRED status shows the form. Other values return from this
                        // callback without showing anything.
                        if (((ConsentInformationImpl) consentInfo).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            SplashActivity activity = SplashActivity.this;
                            // Runs when the form closes or fails to show. It calls checkConsent
                            // again, records ADS_CONSENT_SET as true, then starts the ad step, so
                            // the ad step runs on every dismissal, including error dismissals.
                            ConsentForm.OnConsentFormDismissedListener dismissListener = new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError error) {
                                    checkConsent();
                                    PreferenceStore.getInstance().putBoolean("ADS_CONSENT_SET", true);
                                    loadAndShowAd();
                                }
                            };

                            // Show the loaded consent form in a full-screen translucent dialog
                            ConsentFormImpl form = (ConsentFormImpl) consentForm;
                            Objects.requireNonNull(form);
                            // Creating and showing the dialog below needs the main thread, so a
                            // call from another thread gets an IllegalStateException here.
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                throw new IllegalStateException("Method must be call on main thread.");
                            }
                            FormError formError;
                            // The flag allows one show per form. A repeat call builds an
                            // INVALID_OPERATION error with one of the two messages, and that error goes
                            // to dismissListener.
                            if (!form.shown.compareAndSet(false, true)) {
                                formError = new FormErrorBuilder(FormError.ErrorCode.INVALID_OPERATION,
                                        !form.loadingPrivacyOptionsForm ? "ConsentForm#show can only be invoked once."
                                        : "Privacy options form is being loading. Please try again later.").build();
                            } else {
                                // Posts a ConsentTask for the form's view client to the form
                                // view's own handler before the dialog appears. The client must be
                                // non-null or requireNonNull throws.
                                ConsentFormView formView = form.formView;
                                ConsentFormViewClient formViewClient = formView.viewClient;
                                Objects.requireNonNull(formViewClient);
                                ConsentTask formTask = new ConsentTask(formViewClient, 10);
                                formView.handler.post(formTask);
                                // Lifecycle callbacks tied to this activity are registered on the
                                // application and kept in the form, and the view client also
                                // records this activity.
                                ConsentFormLifecycleCallbacks lifecycleCallbacks = new ConsentFormLifecycleCallbacks(form, activity);
                                form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                form.lifecycleCallbacks.set(lifecycleCallbacks);
                                form.viewClient.activity = activity;
                                // The dialog is translucent and non-cancelable, so back presses
                                // and outside taps do not dismiss it.
                                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.setContentView(form.formView);
                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Fills the screen with a transparent background so that
                                    // everything visible comes from the form view.
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                                    // Content draws behind the system bars: the API 30 helper is
                                    // used from Android R on, and the API 16 helper is used below
                                    // it.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        WindowCompatApi30Impl.setDecorFitsSystemWindows(window, false);
                                    } else {
                                        WindowCompatApi16Impl.setDecorFitsSystemWindows(window, false);
                                    }
                                    // The dismiss listener is stored before show(), so it is
                                    // already in place by the time the dialog is visible.
                                    form.dismissListener.set(dismissListener);
                                    dialog.show();
                                    // The dialog is stored on the form after showing, then the
                                    // form view gets the UMP_messagePresented event with an empty
                                    // payload.
                                    form.dialog = dialog;
                                    form.formView.sendEvent("UMP_messagePresented", "");
                                    return;
                                }
                                // Reached only when the dialog has no window. This error, like the
                                // repeat-show error, goes to dismissListener, so startup still
                                // continues to the ad step.
                                formError = new FormErrorBuilder(FormError.ErrorCode.INVALID_OPERATION, "Activity with null windows is passed in.").build();
                            }
                            dismissListener.onConsentFormDismissed(formError);
                        }

                    }
                };

        UserMessagingPlatform.OnConsentFormLoadFailureListener consentFailureCallback =
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError consentError) {
                        // Reads ACApplication at failure time rather than using the adsDisabled
                        // value taken in onCreate.
                        if (!ACApplication.isAdsRemoved()) {
                            loadAndShowAd();
                        } else {
                            // Ads are removed, so skip straight to the next screen
                            scheduleNextScreen();
                        }
                    }
                };

        // The loader comes from the UMP component for this context, and its stored form config
        // decides whether a form can be built.
        ConsentFormLoader formLoader = ConsentComponent.get(this).getFormLoader();
        Objects.requireNonNull(formLoader);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormConfig formConfig = formLoader.formConfig.get();
        // With no form available, the failure callback runs at once with INVALID_OPERATION and
        // continues startup as described there.
        if (formConfig == null) {
            consentFailureCallback.onConsentFormLoadFailure(new FormErrorBuilder(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built.").build());
        } else {
            // Builds a fresh form from the stored config and loads it. The result arrives in
            // formLoadedCallback or consentFailureCallback.
            formLoader.component.newFormBuilder().setFormConfig(formConfig).build().formConfig.createForm().load(formLoadedCallback, consentFailureCallback);
        }
    }

    /**
     * Loads the splash interstitial when ads are enabled, falling back to the next screen after 15 seconds.
     */
    public final void loadAndShowAd() {
        Log.e("SplashScreen", "Continue Ads process call!");
        // Only Google Play users get the interstitial. Others go through scheduleNextScreen's
        // 3-second delay.
        if (ACApplication.isGooglePlayUser()) {

            // The timeout is posted before the load starts. If waitingForAd is still true 15000 ms
            // later, the timeout clears the flag and opens the next screen itself.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (waitingForAd) {
                                waitingForAd = false;
                                openNextScreen();
                            }
                        }
                    }, 15000);

            // Load a new interstitial ad
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            // Set just before the load starts. The load result goes to a SplashAdLoadCallback
            // holding this activity.
            waitingForAd = true;
            InterstitialAd.load(
                    SplashActivity.this,
                    AdConfig.interstitialId,
                    adRequest, new SplashAdLoadCallback(SplashActivity.this));
        }else {
            scheduleNextScreen();
        }
    }

    /**
     * Opens the next screen after delaySeconds, which is 3000 ms with the default of 3. Because
     * waitingForAd is cleared first, a pending 15-second ad timeout that fires later finds the
     * flag false and does not open a second screen.
     */
    public final void scheduleNextScreen() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                waitingForAd = false;
                openNextScreen();
            }
        }, delaySeconds * 1000);
    }

    /**
     * Opens the main screen, or the accessibility prompt when the mouse service is not enabled.
     */
    public void openNextScreen() {
        final Intent intent;
        if (ServiceUtils.isAccessibilityServiceEnabled(this, MouseTouchService.class)){
            intent = new Intent(this, MainActivity.class);
        }else{

            // Before the accessibility prompt opens, the full display size is stored in
            // ScreenInfo. getRealSize overwrites the zeroed Point with the real width and height,
            // without subtracting system decorations.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point(defaultCode, defaultCode);
            display.getRealSize(size);
            ScreenInfo.screenHeight = size.y;
            ScreenInfo.screenWidth = size.x;

            intent = new Intent(this, MAccessibilityActivity.class);
        }
        // finish() removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        startActivity(intent);
        finish();
    }

    /**
     * Back runs the default dispatcher handling, then sends the task to the background, finishes
     * every activity in the affinity and ends the process.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        moveTaskToBack(true);
        finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
