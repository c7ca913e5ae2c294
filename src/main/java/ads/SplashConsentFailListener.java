package ads;

import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.ads.ActionTask;

// Consent info failure listener of the splash screen
public class SplashConsentFailListener implements ConsentInformation.OnConsentInfoUpdateFailureListener
{
    /**
     * Splash activity held for the consent failure callback.
     */
    public final SplashActivity activity;

    public SplashConsentFailListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // ActionTask's kind 9 is the splash's consent failure step.
        new ActionTask(this, error, 9).run();
    }
}
