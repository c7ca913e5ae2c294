package app.core;

/** Stand-in for a Google Mobile Ads internal: an async callable, which gives a future. */
public interface AsyncCallable {
    AdFuture call();
}
