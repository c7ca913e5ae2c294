package app.core;

/** Stand-in for a Google Mobile Ads internal: a value taken from the context. */
public class ContextSnapshot {
    public Object value;
}
