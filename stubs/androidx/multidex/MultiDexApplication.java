package androidx.multidex;

import android.app.Application;

/**
 * Stand-in for AndroidX Multidex's MultiDexApplication. On API 21+ (all this app runs on) the
 * platform loads every dex file itself, so it is a plain Application.
 */
public class MultiDexApplication extends Application {
}
