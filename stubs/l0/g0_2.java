package l0;

import android.view.Window;

/** Stand-in for Core's WindowCompat.Api30Impl: {@code a} is setDecorFitsSystemWindows (API 30+). */
public final class g0_2 {

    private g0_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
