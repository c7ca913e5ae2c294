package app.core;

/** Stand-in for a Google Mobile Ads internal: a holder of a constant. */
public class ErrorListenerConstants {
    public static int value;
}
