package a0;

import android.app.Activity;

/** Stand-in for Core's ActivityCompat: {@code c} is requestPermissions. */
public final class a_2 {

    private a_2() {
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
