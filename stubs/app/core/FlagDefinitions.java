package app.core;

/** Stand-in for a Google Mobile Ads internal: flag definitions under another name. */
public class FlagDefinitions {
    public static final Flag REFRESH_ENABLED = new Flag(false);
}
