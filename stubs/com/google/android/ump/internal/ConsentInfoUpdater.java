package com.google.android.ump.internal;

import java.util.concurrent.Executor;

/**
 * Stand-in for the User Messaging Platform's consent info updater. Its executor runs the update
 * (ConsentInfoUpdateTask) at once on the calling thread: the update only reads the store, and it
 * reports through the main looper.
 */
public class ConsentInfoUpdater {
    final ConsentStore store;
    final ConsentFormLoader formLoader;
    /**
     * The real UMP updater does its work off the calling thread.
     */
    public final Executor executor = Runnable::run;

    public ConsentInfoUpdater(ConsentStore store, ConsentFormLoader formLoader) {
        this.store = store;
        this.formLoader = formLoader;
    }
}
