package com.google.android.ump.internal;

/**
 * Stand-in for the User Messaging Platform's small tasks: one Runnable that picks its action by
 * kind. The app runs only kind 10: the consent form has been presented.
 */
public final class ConsentTask implements Runnable {
    public final Object obj;
    public final int kind;

    public ConsentTask(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((ConsentFormViewClient) obj).presented = true;
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
