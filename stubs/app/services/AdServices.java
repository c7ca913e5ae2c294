package app.services;

import android.content.Context;
import android.webkit.CookieManager;

import app.ads.AppSettings;
import app.ads.DebugSignalLinker;
import app.core.AdRuntimeState;
import app.core.BackgroundRunner;
import app.core.BackgroundRunnerImpl;

/** Stand-in for a Google Mobile Ads internal: the SDK's service singleton. */
public class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final DebugSignalLinker debugSignals = new DebugSignalLinker();
    public final BackgroundRunner backgroundRunner = new BackgroundRunnerImpl();
    public final AdRuntimeState runtimeState = new AdRuntimeState();
    public final Clock clock = new Clock();
    public final Cookies cookies = new Cookies();
    public final SettingsManager settingsManager = new SettingsManager();

    /** The SDK's clock. */
    public static class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    /** The cookie helper; {@code getCookieManager} gives the CookieManager, or null where there is none. */
    public static class Cookies {
        public CookieManager getCookieManager(Context context) {
            try {
                return CookieManager.getInstance();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /** The settings manager. */
    public static class SettingsManager {
        private final AppSettings settings = new AppSettings();

        public Object getSettings() {
            return settings;
        }
    }
}
