package app.core;

/** Stand-in for a Google Mobile Ads internal: a function, a value to a value. */
public interface ValueFunction {
    Object apply(Object input);
}
