package app.core;

/** Stand-in for a Google Mobile Ads internal: a resource shared across the SDK. */
public class SharedResource {
}
