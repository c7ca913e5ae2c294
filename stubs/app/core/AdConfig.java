package app.core;

/** Stand-in for a Google Mobile Ads internal: an ad's configuration (not the app's ads.AdConfig). */
public class AdConfig {
}
