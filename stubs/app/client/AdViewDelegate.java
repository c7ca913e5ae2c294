package app.client;

/** Stand-in for a Google Mobile Ads internal: the ad view's delegate that holds its ad manager. */
public class AdViewDelegate {
    public AdManagerBinder adManager;
}
