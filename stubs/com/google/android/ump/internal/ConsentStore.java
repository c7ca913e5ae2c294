package com.google.android.ump.internal;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentInformation;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the User Messaging Platform's consent store: the consent status lives in the
 * app's default SharedPreferences under "consent_status".
 */
public class ConsentStore {
    public final Application application;
    public final SharedPreferences preferences;
    /** The keys this store has written. */
    public final Set<String> writtenKeys = new HashSet<>();

    public ConsentStore(Application application) {
        this.application = application;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /** REQUIRED while no consent is stored, else the stored status. */
    int consentStatus() {
        return preferences.getInt("consent_status", ConsentInformation.ConsentStatus.REQUIRED);
    }

    /** Stores consent as OBTAINED. */
    void storeConsent() {
        preferences.edit().putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).apply();
        writtenKeys.add("consent_status");
    }
}
