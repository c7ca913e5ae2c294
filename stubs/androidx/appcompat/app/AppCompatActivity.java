package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for AppCompat's AppCompatActivity: a plain Activity that carries the back dispatcher
 * and reports its start and stop to the process lifecycle (androidx.lifecycle.ProcessLifecycleOwner).
 */
public class AppCompatActivity extends Activity {

    /**
     * The back dispatcher. Its fallback runs Activity's default back handling, not the subclass's
     * onBackPressed, so a subclass can call it from its own override.
     */
    private final OnBackPressedDispatcher mOnBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> AppCompatActivity.super.onBackPressed());

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // AndroidX's process owner tracks every activity through lifecycle callbacks instead.
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped();
    }
}
