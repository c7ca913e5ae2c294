package androidx.core.view;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for Core's WindowCompat.Api16Impl, which the library keeps private:
 * setDecorFitsSystemWindows below API 30, done with the layout flags of the system UI visibility.
 */
public final class WindowCompatApi16Impl {

    private WindowCompatApi16Impl() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows
                ? visibility & ~layoutFlags
                : visibility | layoutFlags);
    }
}
