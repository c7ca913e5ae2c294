package app.core;

/** Stand-in for a Google Mobile Ads internal: flag definitions (a timing flag, off, and a script format). */
public class RequestFlags {
    public static final AdFlag AD_DICTIONARY_TIMING = new AdFlag(false);
    public static final AdFlag SCRIPT_FORMAT = new AdFlag("");
}
