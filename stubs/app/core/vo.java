package app.core;

/** Stand-in for a Google Mobile Ads internal: flag definitions (a timing flag, off, and a script format). */
public class vo {
    public static final AdFlag Z1 = new AdFlag(false);
    public static final AdFlag d9 = new AdFlag("");
}
