package app.ads;

/** Stand-in for a Google Mobile Ads internal: the SDK's app settings and their app config. */
public class AppSettings {
    private final AppConfig appConfig = new AppConfig();

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /** The app config; no cache key here. */
    public static class AppConfig {
        public String cacheKey;
    }
}
