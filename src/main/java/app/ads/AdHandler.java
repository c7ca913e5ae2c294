/*
 * Handler bound to a given Looper that reports failures raised while dispatching or handling
 * messages.
 */
package app.ads;

import android.os.Looper;
import android.os.Message;

import app.core.AdRuntimeState;
import app.core.BaseHandler;
import app.core.CrashReporter;
import app.services.AdServices;

public final class AdHandler extends BaseHandler {

    @Override
    public final void onDispatch(Message message) {
        try {
            super.onDispatch(message);
        } catch (Throwable e) {
            // The throwable is reported and then rethrown, so callers still see the failure.
            AdUtils.reportUncaught(AdServices.INSTANCE.runtimeState.context, e);
            throw e;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            super.handleMessage(msg);
        } catch (Exception e) {
            // Exceptions from message handling are reported and swallowed; Errors are not caught
            // here and propagate.
            AdRuntimeState runtimeState = AdServices.INSTANCE.runtimeState;
            CrashReporter.create(runtimeState.context, runtimeState.versionInfo).report(e, "AdMobHandler.handleMessage");
        }
    }

    public AdHandler(Looper looper) {
        super(looper);
    }
}
