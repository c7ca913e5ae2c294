/*
 * Runnable whose kind chooses between marking a request info as state 4, destroying an ad view's
 * manager, or performing a deferred action.
 */
package app.ads;

import android.os.RemoteException;

import app.client.AdManagerBinder;
import app.client.AdViewDelegate;

import app.core.CrashReporter;
import app.deferred.DeferredAction;
import app.util.Logger;
import com.google.android.gms.ads.BaseAdView;

import java.util.Objects;

public final class CleanupTask implements Runnable {
	public final Object obj;
	public final int kind;
	
	public CleanupTask(Object obj, int kind) {
		this.kind = kind;
		this.obj = obj;
	}
	
    @Override
    public final void run() {
    	switch (this.kind) {
        case 0:
            AdRequestInfo adRequestInfo = (AdRequestInfo) this.obj;
            // The state is set before update so that update sees state 4.
            adRequestInfo.state = 4;
            adRequestInfo.update();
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
                    // When no ad manager exists yet, there is nothing to destroy.
                    if (adManager != null) {
                        adManager.destroy();
                    }
                } catch (RemoteException e) {
                    // A remote failure during destroy is logged, not rethrown.
                    Logger.reportError("#007 Could not call remote method.", e);
                }
            } catch (IllegalStateException e2) {
                // IllegalStateException, including one thrown by the null check on the delegate,
                // is reported under the view's context and not rethrown.
                CrashReporter.fromContext(adView.getContext()).report(e2, "BaseAdView.destroy");
            }
        break;
        
        default:
            ((DeferredAction) this.obj).perform();
        break;
    	}
    }
}
