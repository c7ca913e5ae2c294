package com.google.android.ump.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform's consent form loader (loadConsentForm). formConfig
 * holds the form config while a form is available, else null.
 */
public class ConsentFormLoader {
    /** Hands out form builders (newFormBuilder). */
    public final ConsentComponent component;
    public final AtomicReference<ConsentFormConfig> formConfig = new AtomicReference<>();

    public ConsentFormLoader(ConsentComponent component) {
        this.component = component;
    }
}
