package app.core;

/** Stand-in for a Google Mobile Ads internal: a map value that is worked out later. */
public class DeferredValue {
}
