package f;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for AppCompat's AppCompatActivity: a plain Activity that carries the back dispatcher
 * {@code s} and reports its start and stop to the process lifecycle (androidx.lifecycle.ProcessLifecycleOwner).
 */
public class e_2 extends Activity {

    /** The back dispatcher (OnBackPressedDispatcher). */
    public final BackDispatcher s = new BackDispatcher();

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped();
    }

    /** Stand-in for OnBackPressedDispatcher. */
    public final class BackDispatcher {

        /**
         * onBackPressed(): runs Activity's default back handling, not the subclass's
         * onBackPressed, so a subclass can call it from its own override.
         */
        public void b() {
            e_2.super.onBackPressed();
        }
    }
}
