package app.core;

import app.analytics.EventProxy;

/** Stand-in for a Google Mobile Ads internal: a binder adapter around the measurement event proxy. */
public class EventProxyAdapter {
    public final EventProxy proxy;

    public EventProxyAdapter(EventProxy proxy) {
        this.proxy = proxy;
    }
}
