package app.analytics;

/** Stand-in for a Google Mobile Ads internal: the measurement client's event proxy. */
public class EventProxy {
}
