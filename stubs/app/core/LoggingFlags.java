package app.core;

/** Stand-in for a Google Mobile Ads internal: the logging flags; verbose logging is off. */
public class LoggingFlags {
    public static final AdFlag VERBOSE = new AdFlag(false);
}
