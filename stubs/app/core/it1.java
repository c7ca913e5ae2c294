package app.core;

/** Stand-in for a Google Mobile Ads internal: a function, a value to a value. */
public interface it1 {
    Object apply(Object input);
}
