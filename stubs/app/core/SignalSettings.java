package app.core;

/** Stand-in for a Google Mobile Ads internal: a signal source's settings. */
public class SignalSettings {
}
