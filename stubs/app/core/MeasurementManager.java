package app.core;

import app.wrapper.ObjectWrapper;

/** Stand-in for a Google Mobile Ads internal: the remote measurement manager. */
public interface MeasurementManager {

    void initialize(ObjectWrapper context, EventProxyAdapter eventProxy);
}
