package app.core;

/** Stand-in for a Google Mobile Ads internal: an async function, a value to a future. */
public interface AsyncFunction {
    AdFuture apply(Object input);
}
