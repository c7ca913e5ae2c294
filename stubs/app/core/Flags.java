package app.core;

/** Stand-in for a Google Mobile Ads internal: flag definitions. */
public class Flags {
    public static final Flag CONFIG_JSON_CACHING = new Flag(false);
    public static final Flag CONTEXT_SIGNAL_COLLECTION = new Flag(false);
    public static final Flag lowercaseAdapterName = new Flag(false);
    public static final Flag includeAdapterExtras = new Flag(false);
    public static final Flag mergeSignalCache = new Flag(false);
}
