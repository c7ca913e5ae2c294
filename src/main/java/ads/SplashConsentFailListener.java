package ads;

import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

import app.ads.ActionTask;

// Consent info failure listener of the splash screen
public class SplashConsentFailListener implements y6.b_2.a_2
{
    /**
     * Splash activity held for the consent failure callback.
     */
    public final SplashActivity activity;

    public SplashConsentFailListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y6.d_2 error) {
        // ActionTask's kind 9 is the splash's consent failure step.
        new ActionTask(this, error, 9).run();
    }
}
