package app.core;

/** Stand-in for a Google Mobile Ads internal: a record that FactoryProvider makes. */
public class DefaultRecord {
}
