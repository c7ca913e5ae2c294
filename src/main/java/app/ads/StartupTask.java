/*
 * Runnable whose kind chooses a startup or update action: refreshing debug-signal linking,
 * resuming an ad view, updating screen or video state, setting player volume, posting a signal
 * task, stopping playback, or handling consent info for the splash screen. Every branch casts its
 * single object to the type that kind expects.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import ads.SplashConsentListener;

import app.client.AdManagerBinder;
import app.client.AdViewDelegate;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.internal.ConsentInformationImpl;
import app.core.AudioOutput;
import app.core.BackgroundRunner;
import app.core.BackgroundRunnerImpl;
import app.core.CrashReporter;
import app.core.DefaultMediaPlayer;
import app.core.MediaPlayerHandle;
import app.core.PlaybackState;
import app.core.PlayerLifecycle;
import app.core.PlayerListener;
import app.core.PlayerListenerImpl;
import app.core.ScreenStateMonitor;
import app.core.SignalCollector;
import app.core.SignalRequest;
import app.core.SignalTask;
import app.core.VideoContainer;
import app.core.VideoPlayerView;
import app.core.VideoViewController;
import prefs.PreferenceStore;
import app.services.AdServices;
import app.util.Logger;
import com.google.android.gms.ads.BaseAdView;

import java.io.IOException;
import java.util.Objects;

public final class StartupTask implements Runnable {
	public final Object obj;
	public final int kind;
	
	public StartupTask(Object obj, int kind) {
		this.kind = kind;
		this.obj = obj;
	}
	
    @Override
    public final void run() {
    	switch (this.kind) {
        case 0:
            AdRequestInfo adRequestInfo = (AdRequestInfo) this.obj;
    		Objects.requireNonNull(adRequestInfo);
            DebugSignalLinker linker = AdServices.INSTANCE.debugSignals;
            String appId = adRequestInfo.appId;
            String adUnitId = adRequestInfo.adUnitId;
            String debugToken = adRequestInfo.debugToken;
            // The link state is read before the update so that a transition from unlinked to
            // linked can be detected.
            boolean wasLinked = linker.isDeviceLinked();
            Context context = adRequestInfo.context;
            boolean linked = linker.isLinked(context, appId, adUnitId);
            // The freshly checked link state is stored under the linker's lock.
            synchronized (linker.lock) {
                linker.linked = linked;
            }
            if (linker.isDeviceLinked()) {
                // A session starts only on the transition to linked and only when a debug token is
                // present. A device that was already linked just gets the success message again.
                if (!wasLinked && !TextUtils.isEmpty(debugToken)) {
                    linker.startSession(context, adUnitId, debugToken, appId);
                }
                Logger.info("Device is linked for debug signals.");
                linker.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
            } else {
                linker.promptLink(context, appId, adUnitId);
            }
        break;
        
        case 1:
    		BaseAdView adView = (BaseAdView) this.obj;
            try {
                AdViewDelegate delegate = adView.delegate;
                Objects.requireNonNull(delegate);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    AdManagerBinder adManager = delegate.adManager;
                    if (adManager != null) {
                        // When no ad manager exists yet, the resume is skipped.
                        adManager.resume();
                    }
                } catch (RemoteException e) {
                    Logger.reportError("#007 Could not call remote method.", e);
                }
            } catch (IllegalStateException e2) {
                // IllegalStateException, including one thrown by the null check on the delegate,
                // is reported under the view's context and not rethrown.
                CrashReporter.fromContext(adView.getContext()).report(e2, "BaseAdView.resume");
            }
        break;
        
        case 2:
            ScreenStateMonitor monitor = (ScreenStateMonitor) this.obj;
            monitor.update();
		break;
		
        case 3:
            VideoPlayerView playerView = (VideoPlayerView) this.obj;
            playerView.refresh();
        break;
        
        case 4:
            VideoViewController controller = (VideoViewController) this.obj;
            // The volume is read before the player check and is applied only when the player has
            // an audio output.
            float volume = controller.volumeSource.getVolume();
            MediaPlayerHandle player = controller.player;
            if (player != null) {
            	try {
            		if (false) {
            			throw (IOException) null;
            		}
            		AudioOutput output = ((DefaultMediaPlayer) player).output;
            		if (output != null) {
            			output.setVolume(volume);
            		}
            	} catch (IOException ioError) {
            		Logger.warnWithError("", ioError);
            	}
            } else {
            	// With no player, the volume is not applied and is not kept for later.
            	Logger.warn("Trying to set volume before player is initialized.");
            }
        break;
        
        case 5:
            PlayerListener playerListener = ((VideoContainer) this.obj).listener;
            if (playerListener != null) {
               ((PlayerListenerImpl) playerListener).onUpdate();
            }
        break;
        
        case 6:
            SignalCollector collector = (SignalCollector) this.obj;
            BackgroundRunner runner = AdServices.INSTANCE.backgroundRunner;
            SignalRequest request = collector.request;
    		Objects.requireNonNull((BackgroundRunnerImpl) runner);
            // The collector's request is posted as a kind-4 SignalTask to the background runner.
            BackgroundRunnerImpl.post(new SignalTask(request, 4));
        break;
        
        case 7:
    		PlayerLifecycle lifecycle = (PlayerLifecycle) this.obj;
            PlaybackState state = lifecycle.owner.state;
    		// The reset and the stopped flag are written under the state's own lock, so code that
    		// synchronizes on the state sees both changes together.
    		synchronized (state) {
                state.reset();
                state.stopped = true;
            }
        break;
        
        default:
            // Consent status NOT_REQUIRED marks the user as non-EEA and any other status as EEA. A
            // pending consent form then forces EEA to true.
            SplashConsentListener splashConsentListener = (SplashConsentListener) this.obj;
            // The consent status is read from the implementation class, so consentInfo must be
            // that type.
            if (((ConsentInformationImpl) splashConsentListener.activity.consentInfo).getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
				PreferenceStore.getInstance().putBoolean("EEA_USER", false);
				Log.e(splashConsentListener.activity.logTag, "User Consent not required!");
			}
			else {
				PreferenceStore.getInstance().putBoolean("EEA_USER", true);
				Log.e(splashConsentListener.activity.logTag, "User Consent required!");
			}
			
			// A loaded form config means a consent form is pending. In that case EEA_USER ends up
			// true even when the status was NOT_REQUIRED; for example, that status with a form
			// config writes false and then true.
			boolean consentRequired = ((ConsentInformationImpl) splashConsentListener.activity.consentInfo)
					.formLoader.formConfig.get() != null;
			if (consentRequired) {
				Log.e(splashConsentListener.activity.logTag, "Consent Form needed!");
				PreferenceStore.getInstance().putBoolean("EEA_USER", true);
				// If consent has not been recorded yet, the consent flow runs and this task
				// returns without loading an ad.
				if (!PreferenceStore.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
					splashConsentListener.activity.checkConsent();
					return;
				}
				Log.e(splashConsentListener.activity.logTag, "Consent already set!");
			}
			else {
				Log.e(splashConsentListener.activity.logTag, "Consent From not needed!");
			}

			// Reached when no form is needed or consent is already set; both paths load and show
			// the ad.
			splashConsentListener.activity.loadAndShowAd();
        return;
    	}
    }
}
