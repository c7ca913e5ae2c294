package app.ads;

import m5.v_2;

/**
 * Stand-in for the User Messaging Platform's small tasks, merged by R8 into one Runnable that picks
 * its action by kind. The app runs only kind 10: the consent form has been presented.
 */
public final class h_2 implements Runnable {
    public final Object obj;
    public final int kind;

    public h_2(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((v_2) obj).presented = true;
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
