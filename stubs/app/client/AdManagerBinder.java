package app.client;

/** Stand-in for a Google Mobile Ads internal: the ad manager binder (IAdManager) of an ad view. */
public interface AdManagerBinder {

    void resume();

    void destroy();
}
