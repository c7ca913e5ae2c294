package a3;

/**
 * Stand-in for AppUpdater's LibraryListener: a3.g_2 tells it the result of the check. AppUpdater
 * shows nothing when the app is up to date, and the stand-in check never finds a newer version.
 */
public class a_2 {

    private final b_2 updater;

    public a_2(b_2 updater) {
        this.updater = updater;
    }

    /** The check's result: whether a newer version exists. */
    public void a(boolean updateAvailable) {
    }
}
