package com.google.android.ump.internal;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the User Messaging Platform's component behind UserMessagingPlatform: one set of
 * consent objects per application, sharing one store and one form loader.
 */
public class ConsentComponent {
    private static ConsentComponent instance;

    private final ConsentInformationImpl consentInformation;
    private final ConsentFormLoader formLoader;

    private ConsentComponent(Application application) {
        ConsentStore store = new ConsentStore(application);
        formLoader = new ConsentFormLoader(this);
        consentInformation = new ConsentInformationImpl(store, new ConsentInfoUpdater(store, formLoader), formLoader);
    }

    /** The consent objects of the context's application. */
    public static synchronized ConsentComponent get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.consentInformation.store.application != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }

    public ConsentInformationImpl getConsentInformation() {
        return consentInformation;
    }

    /** The form loader that loadConsentForm uses. */
    public ConsentFormLoader getFormLoader() {
        return formLoader;
    }

    /** A new form builder, for the loader. */
    public ConsentFormBuilder newFormBuilder() {
        return new ConsentFormBuilder();
    }
}
