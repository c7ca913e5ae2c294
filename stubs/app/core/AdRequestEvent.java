package app.core;

/** Stand-in for a Google Mobile Ads internal: an ad request event. */
public class AdRequestEvent {
}
