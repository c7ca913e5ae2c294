package l0;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for Core's WindowCompat.Api16Impl: {@code a} is setDecorFitsSystemWindows below API 30,
 * done with the layout flags of the system UI visibility.
 */
public final class f0_2 {

    private f0_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows
                ? visibility & ~layoutFlags
                : visibility | layoutFlags);
    }
}
