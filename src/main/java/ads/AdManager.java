/*
 * Loads and shows the app's banner and native ads, but only when ACApplication.isAdsRemoved() is
 * false, ACApplication.isGooglePlayUser() is true and DialogUtils.isNetworkAvailable finds a
 * network; otherwise it hides the given layout. The banner path sizes a new AdView with getAdSize,
 * requests with buildAdRequest and swaps the view into the host layout. The native path builds a
 * loader from the client classes, adds a loaded listener that binds the ad into a NativeAdView and
 * a failure listener that hides the loading layout, then starts the load. The last banner and the
 * last native ad are kept in static fields, and the native ad is released through destroyNativeAd
 * or releaseNativeAd.
 */
package ads;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvonix.hd.mobilemousepadonscreen.ACApplication;
import com.zenvonix.hd.mobilemousepadonscreen.R;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import app.adutil.AdLogger;
import app.adutil.HandlerHolder;
import app.client.AdListenerWrapper;
import app.client.ClientFactory;
import app.client.ClientRegistry;
import app.client.FallbackLoader;
import app.client.FallbackLoaderBuilder;
import app.client.LoaderBuilder;
import app.client.LoaderBuilderTask;
import app.client.RequestConverter;
import app.client.VideoOptionsParcel;

import app.core.AdapterCreator;
import app.core.NativeAdImpl;
import app.core.NativeLoadedListenerAdapter;
import app.core.NativeOptionsParcel;

import java.util.Objects;

public class AdManager extends Application {
    /**
     * Holds the most recent banner created by loadBannerAd; each call replaces it.
     */
    public static AdView bannerAd;

    /**
     * Builds an adaptive banner size that spans the full screen width in dp. The height is chosen
     * from the width and capped by the screen height.
     */
    public static AdSize getAdSize(Context context) {
        AdSize adSize;
        int screenHeightDp;
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        Handler handler = HandlerHolder.handler;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        Resources resources = applicationContext.getResources();
        DisplayMetrics displayMetrics = resources != null ? resources.getDisplayMetrics() : null;
        if (displayMetrics != null && resources.getConfiguration() != null) {
            // Height in dp is pixel height divided by density, e.g. 1920 px at density 3.0 gives
            // 640 dp. Missing metrics or configuration give -1.
            screenHeightDp = Math.round(((float) displayMetrics.heightPixels) / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        if (screenHeightDp == -1) {
            // With no height the result is AdSize.INVALID, and it is still marked adaptive below.
            adSize = AdSize.INVALID;
        } else {
            // The cap is 15% of screen height, at most 90. A 640 dp screen gives round(96)=96, so
            // the cap is 90; a 400 dp height gives 60.
            int min = Math.min(90, Math.round(((float) screenHeightDp) * 0.15f));
            // Width bands: up to 432 dp scales 50 per 320 (360 dp gives round(56.25)=56); 433 to
            // 526 gives 68; 527 to 632 scales 60 per 468 (600 dp gives 77); 633 to 655 gives 81;
            // wider widths scale 90 per 728 (700 dp gives 87).
            int heightForWidth = (screenWidthDp <= 655 ? (screenWidthDp <= 632 ? (screenWidthDp <= 526 ? (screenWidthDp <= 432 ? Math.round((((float) screenWidthDp) / 320.0f) * 50.0f) : 68) : Math.round((((float) screenWidthDp) / 468.0f) * 60.0f)) : 81) : Math.round((((float) screenWidthDp) / 728.0f) * 90.0f)) ;
            // The band height is clamped by the cap and never drops below 50. So 360x640 dp yields
            // 360x56, and 700 dp wide by 400 dp high yields 700x60.
            adSize = new AdSize(screenWidthDp, Math.max(Math.min(heightForWidth, min), 50));
        }
        adSize.adaptive = true;
        return adSize;
    }

    /**
     * Each call builds a new default request with no extra settings; both ad paths use it.
     */
    public static AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return new AdRequest(builder);
    }


    /**
     * Last native ad passed to the loaded listener. Every load overwrites it, so only the newest
     * one can be destroyed later.
     */
    public static NativeAd nativeAd;

    /**
     * Returns as soon as the load has started; the views are filled later from the listener
     * callbacks. Any exception during setup is printed and swallowed, and the container is left
     * unchanged.
     */
    public static void loadNativeAd(final Context context, final FrameLayout adContainer, final RelativeLayout loadingLayout, NativeAdView nativeAdView) {
        try {
            if (!ACApplication.isAdsRemoved() && ACApplication.isGooglePlayUser() && DialogUtils.isNetworkAvailable(context)) {

                String adUnitId = AdConfig.nativeId;

                // The shared client factory must be present. If it is null, requireNonNull throws
                // and the outer catch ends the call without loading.
                ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                Objects.requireNonNull(clientFactory);

                // The builder is resolved for AdConfig.nativeId. Every listener and option below
                // is attached to this same builder, and all of them must be in place before
                // build() is called.
                LoaderBuilder loaderBuilder = (LoaderBuilder) new LoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).resolve(context, false);


                // Runs for each delivered ad: stores the ad, registers every asset view with the
                // NativeAdView, fills the views, then attaches the ad.
                NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public final void onNativeAdLoaded(NativeAd loadedAd) {
                        NativeAdView adView = nativeAdView;
                        try {
                            nativeAd = loadedAd;
                            // Asset views are looked up by id inside the supplied NativeAdView, so
                            // its layout must contain these ids. A missing id gives null, and a
                            // later cast or call throws into the catch.
                            View iconView = adView.findViewById(R.id.ad_app_icon);
                            View headlineView = adView.findViewById(R.id.ad_headline);
                            View adBody = adView.findViewById(R.id.ad_body);
                            View ratingLayout = adView.findViewById(R.id.ad_stars);
                            View priceLayout = adView.findViewById(R.id.ad_price);
                            View storeLayout = adView.findViewById(R.id.ad_store);
                            View advertiserLayout = adView.findViewById(R.id.ad_advertiser);
                            View callToLayout = adView.findViewById(R.id.ad_call_to_action);


                            adView.setIconView(iconView);
                            adView.setHeadlineView(headlineView);
                            adView.setBodyView(adBody);
                            adView.setStarRatingView(ratingLayout);
                            adView.setPriceView(priceLayout);
                            adView.setStoreView(storeLayout);
                            adView.setAdvertiserView(advertiserLayout);
                            adView.setCallToActionView(callToLayout);
                            adView.setMediaView(adView.findViewById(R.id.ad_media));

                            ((TextView) headlineView).setText(loadedAd.getHeadline());
                            ((TextView) adBody).setText(loadedAd.getBody());
                            ((Button) callToLayout).setText(loadedAd.getCallToAction());
                            // A missing body, call to action, star rating or advertiser is hidden
                            // with INVISIBLE, which keeps its space in the layout. A missing icon,
                            // price or store uses GONE, which collapses it.
                            if (loadedAd.getBody() == null) {
                                adView.getBodyView().setVisibility(View.INVISIBLE);
                            } else {
                                adView.getBodyView().setVisibility(View.VISIBLE);
                                ((TextView) adView.getBodyView()).setText(loadedAd.getBody());
                            }
                            if (loadedAd.getCallToAction() == null) {
                                adView.getCallToActionView().setVisibility(View.INVISIBLE);
                            } else {
                                adView.getCallToActionView().setVisibility(View.VISIBLE);
                                ((Button) adView.getCallToActionView()).setText(loadedAd.getCallToAction());
                            }
                            // The icon drawable is read through a NativeAdImpl cast. Any other
                            // NativeAd implementation throws ClassCastException, which the catch
                            // below absorbs.
                            if (((NativeAdImpl) loadedAd).icon == null) {
                                adView.getIconView().setVisibility(View.GONE);
                            } else {
                                ((ImageView) adView.getIconView()).setImageDrawable(((NativeAdImpl) loadedAd).icon.drawable);
                                adView.getIconView().setVisibility(View.VISIBLE);
                            }

                            if (loadedAd.getPrice() == null) {
                                adView.getPriceView().setVisibility(View.GONE);
                            } else {
                                adView.getPriceView().setVisibility(View.VISIBLE);
                                ((TextView) adView.getPriceView()).setText(loadedAd.getPrice());
                            }

                            if (loadedAd.getStore() == null) {
                                adView.getStoreView().setVisibility(View.GONE);
                            } else {
                                adView.getStoreView().setVisibility(View.VISIBLE);
                                ((TextView) adView.getStoreView()).setText(loadedAd.getStore());
                            }
                            if (loadedAd.getStarRating() == null) {
                                adView.getStarRatingView().setVisibility(View.INVISIBLE);
                            } else {
                                ((RatingBar) adView.getStarRatingView()).setRating(loadedAd.getStarRating().floatValue());
                                adView.getStarRatingView().setVisibility(View.VISIBLE);
                            }

                            if (loadedAd.getAdvertiser() == null) {
                                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                            } else {
                                ((TextView) adView.getAdvertiserView()).setText(loadedAd.getAdvertiser());
                                adView.getAdvertiserView().setVisibility(View.VISIBLE);
                            }
                            // These four lines run after the per-field checks and override them.
                            // Body and store always end up GONE, and rating and advertiser always
                            // end up VISIBLE, whatever the ad supplied.
                            adBody.setVisibility(View.GONE);
                            ratingLayout.setVisibility(View.VISIBLE);
                            advertiserLayout.setVisibility(View.VISIBLE);
                            storeLayout.setVisibility(View.GONE);
                            // The ad is attached last, after all its asset views are registered
                            // and filled.
                            adView.setNativeAd(loadedAd);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This runs outside the try, so the view is swapped into the container
                        // even when binding threw part way.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }
                };
                try {
                    // If the listener or options cannot be attached, the failure is logged and the
                    // load continues without them.
                    loaderBuilder.setNativeLoadedListener(new NativeLoadedListenerAdapter(loadedListener));
                } catch (RemoteException e) {
                    AdLogger.warn("Failed to add google native ad listener", e);
                }

                VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
                videoBuilder.startMuted = true;
                VideoOptions videoOptions = new VideoOptions(videoBuilder);
                try {
                    // Video starts muted; the other parcel arguments are passed as fixed
                    // constants.
                    loaderBuilder.setNativeOptions(new NativeOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
                } catch (RemoteException e2) {
                    AdLogger.warn("Failed to specify native ad options", e2);
                }
                // Only load failure is handled here, and it hides the loading layout.
                AdListener listener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError failure) {
                        hideLayout(loadingLayout);
                    }
                };
                try {
                    loaderBuilder.setAdListener(new AdListenerWrapper(listener));
                } catch (RemoteException e3) {
                    AdLogger.warn("Failed to set AdListener.", e3);
                }
                AdLoader nativeLoader;
                try {
                    // If building throws RemoteException, an AdLoader is made from a
                    // FallbackLoader with a new FallbackLoaderBuilder, so loadAd below still has a
                    // loader.
                    nativeLoader = new AdLoader(context, loaderBuilder.build(), RequestConverter.instance);
                } catch (RemoteException e4) {
                    AdLogger.error("Failed to build AdLoader.", e4);
                    FallbackLoaderBuilder fallbackBuilder = new FallbackLoaderBuilder();
                    nativeLoader = new AdLoader(context, new FallbackLoader(fallbackBuilder), RequestConverter.instance);
                }
                nativeLoader.loadAd(buildAdRequest());
            } else {
                // When ads are removed, the user is not a Play user or there is no network, the
                // loading layout is hidden and no request is made.
                hideLayout(loadingLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the stored native ad when one exists; releaseNativeAd does the same.
     */
    public static void destroyNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Hides the layout with GONE. Any exception, including one from a null layout, is printed and
     * swallowed.
     */
    public static void hideLayout(RelativeLayout loadingLayout) {
        try {
            loadingLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void releaseNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Builds a new AdView on each call, sized by getAdSize and set to AdConfig.bannerId, and
     * starts its load. It then replaces every child of bannerAdLayout with the new view at full
     * width and wrapped height.
     */
    public static void loadBannerAd(Context context, RelativeLayout bannerAdLayout) {
        try {
            if (!ACApplication.isAdsRemoved() && ACApplication.isGooglePlayUser() && DialogUtils.isNetworkAvailable(context)) {

                bannerAd = new AdView(context);

                bannerAd.setAdSize(getAdSize(context));
                bannerAd.setAdUnitId(AdConfig.bannerId);

                bannerAd.loadAd(buildAdRequest());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerAdLayout.removeAllViews();
                bannerAdLayout.addView(bannerAd, layoutParams);
            } else {
                // When ads are not allowed, the banner layout itself is hidden.
                hideLayout(bannerAdLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
