package com.google.android.ump.internal;

/**
 * Stand-in for the User Messaging Platform's consent form config: present while a form is
 * available; createForm() builds a form that stores consent in the given store.
 */
public class ConsentFormConfig {
    private final ConsentStore store;

    public ConsentFormConfig(ConsentStore store) {
        this.store = store;
    }

    public ConsentFormImpl createForm() {
        return new ConsentFormImpl(store);
    }
}
