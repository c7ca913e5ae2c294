package app.core;

/** Stand-in for a Google Mobile Ads internal: an object that FactoryProvider makes. */
public class FactoryRecord {
}
