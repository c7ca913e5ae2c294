package app.deferred;

/** Stand-in for a Google Mobile Ads internal: an action run later by CleanupTask. */
public interface DeferredAction {

    void perform();
}
