package app.core;

/** Stand-in for a Google Mobile Ads internal: the holder of the defaults' state. */
public class DefaultsRegistry {
    public static final DefaultsState state = new DefaultsState();
}
