package com.google.android.ump.internal;

import com.google.android.ump.ConsentInformation;

/** Stand-in for the User Messaging Platform's ConsentInformation implementation. */
public class ConsentInformationImpl implements ConsentInformation {
    /** The consent store. */
    public final ConsentStore store;
    /** The info updater (requestConsentInfoUpdate). */
    public final ConsentInfoUpdater updater;
    /** The form loader; its form config is set by the info update. */
    public final ConsentFormLoader formLoader;
    /** Lock for updateRequested. */
    public final Object lock = new Object();
    /** Set when an info update has been requested; cleared by a reset. */
    public boolean updateRequested;

    public ConsentInformationImpl(ConsentStore store, ConsentInfoUpdater updater, ConsentFormLoader formLoader) {
        this.store = store;
        this.updater = updater;
        this.formLoader = formLoader;
    }

    /** REQUIRED (nothing stored) or OBTAINED. */
    public int getConsentStatus() {
        // This never gives UNKNOWN or NOT_REQUIRED, whereas UMP reports UNKNOWN until the first
        // info update finishes.
        return store.consentStatus();
    }
}
