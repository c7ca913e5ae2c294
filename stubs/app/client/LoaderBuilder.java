package app.client;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import app.adutil.HandlerHolder;
import app.core.NativeAdImpl;
import app.core.NativeLoadedListenerAdapter;
import app.core.NativeOptionsParcel;

/**
 * Stand-in for Google Mobile Ads' internal IAdLoaderBuilder. The loader it builds reports, on the
 * main thread, a placeholder native ad for a non-empty ad unit id, and a failure otherwise.
 */
public class LoaderBuilder {
    private final String adUnitId;
    private NativeLoadedListenerAdapter nativeLoadedListener;
    private AdListenerWrapper adListener;

    LoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeLoadedListener(NativeLoadedListenerAdapter listener) throws RemoteException {
        nativeLoadedListener = listener;
    }

    /**
     * Options are ignored here; the real builder applies them to loaded native ads.
     */
    public void setNativeOptions(NativeOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderClient build() throws RemoteException {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        final NativeLoadedListenerAdapter loaded = nativeLoadedListener;
        final AdListenerWrapper failed = adListener;
        // The request itself is ignored, unlike the real loader, which sends it.
        return request -> HandlerHolder.handler.post(() -> {
            if (valid) {
                if (loaded != null) {
                    loaded.listener.onNativeAdLoaded(new NativeAdImpl());
                }
            } else if (failed != null) {
                failed.listener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            }
        });
    }
}
