package m5;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the User Messaging Platform's entry point (UserMessagingPlatform): one set of
 * consent objects per application, sharing one store and one form loader.
 */
public class a_2 {
    private static a_2 instance;

    private final e1_2 consentInformation;
    private final o_2 formLoader;

    private a_2(Application application) {
        i_2 store = new i_2(application);
        formLoader = new o_2(this);
        consentInformation = new e1_2(store, new i1_2(store, formLoader), formLoader);
    }

    /** The consent objects of the context's application. */
    public static synchronized a_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.consentInformation.a.a != application) {
            instance = new a_2(application);
        }
        return instance;
    }

    /** getConsentInformation. */
    public e1_2 b() {
        return consentInformation;
    }

    /** The form loader that loadConsentForm uses. */
    public o_2 c() {
        return formLoader;
    }

    /** A new form builder, for the loader. */
    public j_2 a_7() {
        return new j_2();
    }
}
