package ads;

import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

import app.ads.StartupTask;

// Consent info success listener of the splash screen
public class SplashConsentListener implements y6.b_2.b_3
{
    /**
     * Splash activity held for the consent success callback.
     */
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // StartupTask's kinds past 7 run the splash's consent step.
        new StartupTask(this, 8).run();
    }
}
