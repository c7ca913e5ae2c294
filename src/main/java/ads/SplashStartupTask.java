package ads;

import com.zenvonix.hd.mobilemousepadonscreen.ACApplication;
import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.ump.internal.ConsentComponent;
import com.google.android.ump.internal.ConsentInformationImpl;
import com.google.android.ump.internal.ConsentInfoUpdateTask;
import com.google.android.ump.internal.ConsentInfoUpdater;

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
            ConsentInformationImpl consentInfo = ConsentComponent.get(activity).getConsentInformation();
            activity.consentInfo = consentInfo;
            SplashConsentListener successListener = new SplashConsentListener(activity);
            SplashConsentFailListener failListener = new SplashConsentFailListener(activity);
            // updateRequested is set under the lock that ResetConsentConfirmListener also uses to
            // set it back to false.
            synchronized (consentInfo.lock) {
                consentInfo.updateRequested = true;
            }
            // Request the consent info update on the consent executor
            ConsentInfoUpdater updater = consentInfo.updater;
            ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(updater, activity, consentRequest, successListener, failListener);
            // The update runs on the updater's executor, and this path returns without scheduling
            // the next screen.
            updater.executor.execute(updateTask);
            return;
        }
        // Schedule the next activity now
        activity.scheduleNextScreen();
    }
}
