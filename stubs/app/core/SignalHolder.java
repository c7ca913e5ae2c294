package app.core;

import tasks.OptionalValue;

/** Stand-in for a Google Mobile Ads internal: the loaders of the base and primary signal records and their overrides. */
public class SignalHolder {
    public RecordLoader baseLoader;
    public OptionalValue baseOverride;
    public RecordLoader primaryLoader;
    public OptionalValue primaryOverride;
}
