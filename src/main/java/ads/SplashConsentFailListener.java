package ads;

import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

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
}
