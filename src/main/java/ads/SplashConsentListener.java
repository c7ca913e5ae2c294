package ads;

import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

import com.google.android.ump.ConsentInformation;

import app.ads.StartupTask;

// Consent info success listener of the splash screen
public class SplashConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener
{
    /**
     * Splash activity held for the consent success callback.
     */
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // StartupTask's kinds past 7 run the splash's consent step.
        new StartupTask(this, 8).run();
    }
}
