package ads;

import com.zenvonix.hd.mobilemousepadonscreen.ACApplication;
import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

import com.google.android.ump.ConsentRequestParameters;

import m5.e1_2;
import m5.h1_2;
import m5.i1_2;

import prefs.PreferenceStore;

/**
 * Requests the GDPR Consent info at startup, or schedules the next screen right away.
 */
public class SplashStartupTask implements Runnable {
    public final SplashActivity activity;

    public SplashStartupTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With ads disabled, REMOVE_ADS is stored as true and the next screen is scheduled without
        // a consent request.
        if(activity.adsDisabled)
            PreferenceStore.getInstance().putBoolean("REMOVE_ADS", true);
        else if (DialogUtils.isNetworkAvailable(activity) && ACApplication.isGooglePlayUser()) {
            ConsentRequestParameters.Builder requestBuilder = new ConsentRequestParameters.Builder();
            requestBuilder.tagForUnderAgeOfConsent = false;
            ConsentRequestParameters consentRequest = new ConsentRequestParameters(requestBuilder);
            // The consent info is stored on the activity before the update starts.
            e1_2 consentInfo = m5.a_2.a(activity).b();
            activity.consentInfo = consentInfo;
            SplashConsentListener successListener = new SplashConsentListener(activity);
            SplashConsentFailListener failListener = new SplashConsentFailListener(activity);
            // e is set under lock d, the same lock ResetConsentConfirmListener uses to set it back
            // to false.
            synchronized (consentInfo.d) {
                consentInfo.e = true;
            }
            // Request the consent info update on the consent executor
            i1_2 updater = consentInfo.b;
            h1_2 updateTask = new h1_2(updater, activity, consentRequest, successListener, failListener);
            // The update runs on the updater's executor, and this path returns without scheduling
            // the next screen.
            updater.c.execute(updateTask);
            return;
        }
        // Schedule the next activity now
        activity.scheduleNextScreen();
    }
}
