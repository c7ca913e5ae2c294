package com.google.android.ump.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/** Stand-in for the User Messaging Platform's helper that removes the values it wrote. */
public class ConsentStoreCleaner {

    /** Removes the given keys from the app's default SharedPreferences. */
    public static void removeKeys(Context context, Set<String> keys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
