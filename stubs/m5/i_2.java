package m5;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the User Messaging Platform's consent store: the consent status lives in the
 * app's default SharedPreferences under "consent_status".
 */
public class i_2 {
    public final Application a;
    public final SharedPreferences b;
    /** The keys this store has written. */
    public final Set<String> c = new HashSet<>();

    public i_2(Application application) {
        this.a = application;
        this.b = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /** 2 (required) while no consent is stored, else the stored status. */
    int consentStatus() {
        return b.getInt("consent_status", 2);
    }

    /** Stores consent as obtained (3). */
    void storeConsent() {
        b.edit().putInt("consent_status", 3).apply();
        c.add("consent_status");
    }
}
