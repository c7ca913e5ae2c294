package app.core;

/** Stand-in for a Google Mobile Ads internal: a wrapped mediation adapter. */
public class AdapterWrapper {
}
