package app.services;

import app.ads.AdUtils;
import app.ads.DebugSignalLinker;
import app.core.AdRuntimeState;
import app.core.BackgroundRunner;
import app.core.BackgroundRunnerImpl;
import app.overlay.OverlayLauncher;

/** Stand-in for a Google Mobile Ads internal: the SDK's service singleton. */
public class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final DebugSignalLinker debugSignals = new DebugSignalLinker();
    public final BackgroundRunner backgroundRunner = new BackgroundRunnerImpl();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final AdRuntimeState runtimeState = new AdRuntimeState();
    public final Clock clock = new Clock();
    public final AdUtils utils = new AdUtils();

    /** The SDK's clock. */
    public static class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }
}
