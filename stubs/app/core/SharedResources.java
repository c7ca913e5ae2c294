package app.core;

/** Stand-in for a Google Mobile Ads internal: the holder of the current shared resource. */
public class SharedResources {
    private static final SharedResource CURRENT = new SharedResource();

    public static SharedResource current() {
        return CURRENT;
    }
}
