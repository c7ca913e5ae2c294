package app.core;

/** Stand-in for a Google Mobile Ads internal: the adapter config listener and its initializer. */
public class AdapterConfigListener {
    public AdapterInitializer initializer;
}
