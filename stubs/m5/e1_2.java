package m5;

import com.google.android.ump.ConsentInformation;

/** Stand-in for the User Messaging Platform's ConsentInformation implementation. */
public class e1_2 implements ConsentInformation {
    /** The consent store. */
    public final i_2 a;
    /** The info updater (requestConsentInfoUpdate). */
    public final i1_2 b;
    /** The form loader; its form config is set by the info update. */
    public final o_2 c;
    /** Lock for e. */
    public final Object d = new Object();
    /** Set when an info update has been requested; cleared by a reset. */
    public boolean e;

    public e1_2(i_2 store, i1_2 updater, o_2 formLoader) {
        this.a = store;
        this.b = updater;
        this.c = formLoader;
    }

    /** getConsentStatus: 2 = required (nothing stored), 3 = obtained. */
    public int a() {
        return a.consentStatus();
    }
}
