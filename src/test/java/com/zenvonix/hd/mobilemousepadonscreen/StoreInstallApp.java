/*
 * Marks the app as installed from the Play Store on Robolectric's package manager.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application as installed from Google Play: before it starts, the host records the Play
 * Store as the app's installer.
 */
public class StoreInstallApp extends ACApplication {
    @Override
    public void onCreate() {
        // Set before super.onCreate so that the app's own startup already sees it.
        shadowOf(getPackageManager()).setInstallSourceInfo(getPackageName(), googlePlayPackage, googlePlayPackage);
        super.onCreate();
    }
}
