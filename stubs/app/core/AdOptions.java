package app.core;

/** Stand-in for a Google Mobile Ads internal: ad options. */
public class AdOptions {
}
