package c4;

import app.ads.AppSettings;

/** Stand-in for a Google Mobile Ads internal: the SDK's service singleton under another name, with its settings. */
public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final SettingsManager settingsManager = new SettingsManager();

    /** The settings manager. */
    public static class SettingsManager {
        private final AppSettings settings = new AppSettings();

        public Object getSettings() {
            return settings;
        }
    }
}
