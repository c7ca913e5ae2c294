package androidx.multidex;

import android.content.Context;

/** Stand-in for AndroidX Multidex's MultiDex: install is a no-op on API 21+. */
public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
