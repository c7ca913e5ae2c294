package androidx.core.view;

import android.view.Window;

/**
 * Stand-in for Core's WindowCompat.Api30Impl, which the library keeps private:
 * setDecorFitsSystemWindows (API 30+).
 */
public final class WindowCompatApi30Impl {

    private WindowCompatApi30Impl() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
