package androidx.activity;

/**
 * Stand-in for Activity's OnBackPressedDispatcher, with no callbacks added: onBackPressed runs the
 * fallback it was made with.
 */
public class OnBackPressedDispatcher {

    private final Runnable mFallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        // Always runs the fallback; AndroidX first tries enabled callbacks.
        mFallbackOnBackPressed.run();
    }
}
