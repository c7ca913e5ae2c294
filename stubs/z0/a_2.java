package z0;

import android.content.Context;

/** Stand-in for AndroidX Multidex's MultiDex: {@code e} is install, a no-op on API 21+. */
public final class a_2 {

    private a_2() {
    }

    public static void e(Context context) {
    }
}
