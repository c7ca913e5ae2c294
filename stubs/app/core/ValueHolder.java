package app.core;

/** Stand-in for a Google Mobile Ads internal: a holder of one value that may be set later. */
public class ValueHolder {
    public Object value;
}
