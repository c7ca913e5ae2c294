package app.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Mobile Ads internal: the cache of adapter signals. It holds none here. */
public class SignalCache {
    public final Map<Object, Object> entries = new HashMap<>();

    /** The signals to request for an adapter version and adapter name. */
    public Map getSignals(String adapterVersion, String adapterName) {
        return EmptyFrozenMap.EMPTY;
    }

    /** The cached signals of an adapter, by key. */
    public FrozenMap getCachedSignals(String adapterName) {
        return EmptyFrozenMap.EMPTY;
    }
}
