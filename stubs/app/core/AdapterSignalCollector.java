package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: collects an adapter's signals. It collects none here. */
public class AdapterSignalCollector {
    public AdapterStats adapterStats;
    public String adapterVersion;
    public Executor executor;
    public RequestConfig requestConfig;
    public SignalCache signalCache;

    /** A future of one signal; none here. */
    public AdFuture collectSignal(String key, List values, Bundle extras, boolean first, boolean second) {
        return null;
    }

    /** Adds the futures of cached signals to the list; none here. */
    public void addCachedSignals(List futures, Map cachedSignals) {
    }

    /** The request's configuration: the adapter's name and the ad request. */
    public static class RequestConfig {
        public String adapterName;
        public AdRequest adRequest;
    }

    /** The ad request and its network extras. */
    public static class AdRequest {
        public Bundle networkExtras;
    }
}
