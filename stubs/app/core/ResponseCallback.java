package app.core;

/** Stand-in for a Google Mobile Ads internal: a JSON response callback (not the present app.ads.ResponseCallback). */
public interface ResponseCallback {

    void onJsonReceived(Object obj);
}
