/*
 * Assembles a flat parameter map from client info, signal records, a context snapshot, network
 * state, a duration tracker and a value snapshot. buildParams starts from buildBaseParams, which
 * covers client values, the base record and the snapshots, then adds enablement, the primary
 * record, network type and timing. Each record comes from a loader that always runs, and a present
 * override replaces its result. When networkState, durationTracker or valueSnapshot is null, their
 * entries are left out.
 */
package app.core;

import android.net.NetworkCapabilities;

import java.util.HashMap;
import java.util.Map;

public final class TelemetryCollector {

    public final ClientInfo clientInfo;
    public final SignalHolder signalHolder;
    public final SignalWatcher watcher;
    public final ContextSnapshot contextSnapshot;
    public final NetworkState networkState;
    public final DurationTracker durationTracker;
    public final ValueSnapshot valueSnapshot;
    public final ContextHandle handle;

    public final Map buildParams() {
        Map baseParams = buildBaseParams();
        RecordLoader loader = signalHolder.primaryLoader;
        tasks.OptionalValue override = signalHolder.primaryOverride;
        // load() runs even when an override is present; the override then replaces its result.
        SignalRecord record = loader.load();
        if (override.isPresent()) {
            record = (SignalRecord) override.get();
        }
        // The HashMap casts below hold because buildBaseParams builds a HashMap.
        Boolean enabled = clientInfo.getEnabledState();
        ((HashMap) baseParams).put("", enabled);
        ((HashMap) baseParams).put("did", record.getDid());
        ((HashMap) baseParams).put("dst", Integer.valueOf(record.getDst() - 1));
        ((HashMap) baseParams).put("", record.getDetail());
        // dst above is stored one lower than the record reports, so 3 becomes 2.
        NetworkState network = networkState;
        if (network != null) {
            long networkType;
            // Capabilities are read under a lock on NetworkState.class. Transport 4 is checked
            // first, then 1, then 0, giving 2, 1 or 0; null capabilities or none of these
            // transports give -1.
            synchronized (NetworkState.class) {
                NetworkCapabilities networkCapabilities = network.capabilities;
                if (networkCapabilities == null) {
                    networkType = -1;
                } else if (networkCapabilities.hasTransport(4)) {
                    networkType = 2;
                } else if (network.capabilities.hasTransport(1)) {
                    networkType = 1;
                } else {
                    networkType = network.capabilities.hasTransport(0) ? 0L : -1;
                }
            }
            ((HashMap) baseParams).put("", Long.valueOf(networkType));
        }
        DurationTracker tracker = durationTracker;
        // The duration is end minus start only once the tracker is complete, so start 1000 and end
        // 1250 give 250; otherwise the entry is -1.
        if (tracker != null) {
            ((HashMap) baseParams).put(
                    "",
                    Long.valueOf(tracker.complete ? tracker.endTime - tracker.startTime : -1));
            DurationTracker trackerRef = durationTracker;
            // lastValue is read and then reset to -1, so a second call with no new value in
            // between reports -1.
            long lastValue = trackerRef.lastValue;
            trackerRef.lastValue = -1L;
            ((HashMap) baseParams).put("", Long.valueOf(lastValue));
        }
        return baseParams;
    }

    public final Map buildBaseParams() {
        Map hashMap = new HashMap();
        ClientInfo info = clientInfo;
        SignalHolder holder = signalHolder;
        RecordLoader loader = holder.baseLoader;
        tasks.OptionalValue override = holder.baseOverride;
        // As in buildParams, the loader always runs and a present override replaces its record.
        SignalRecord record = loader.load();
        if (override.isPresent()) {
            record = (SignalRecord) override.get();
        }
        hashMap.put("", info.getPrimaryValue());
        hashMap.put("", info.getSecondaryValue());
        hashMap.put("int", record.getIntValue());
        hashMap.put("attts", record.getAtt().getTs());
        hashMap.put("", record.getAtt().getPayload());
        hashMap.put("attkid", record.getAtt().getKid());
        hashMap.put("", contextSnapshot.value);
        // A new Throwable is stored, capturing the stack trace at the moment the map is built.
        hashMap.put("", new Throwable());
        // When valueSnapshot is null, none of its eight values are added.
        if (valueSnapshot != null) {
                hashMap.put("", valueSnapshot.firstValue);
                hashMap.put("", valueSnapshot.secondValue);
            hashMap.put("", valueSnapshot.thirdValue);
            hashMap.put("", valueSnapshot.fourthValue);
            hashMap.put("", valueSnapshot.fifthValue);
            hashMap.put("", valueSnapshot.sixthValue);
            hashMap.put("", valueSnapshot.seventhValue);
            hashMap.put("", valueSnapshot.eighthValue);
        }
        return hashMap;
    }

    public TelemetryCollector(
            ClientInfo clientInfo,
            SignalHolder signalHolder,
            SignalWatcher watcher,
            ContextSnapshot contextSnapshot,
            NetworkState networkState,
            DurationTracker durationTracker,
            ValueSnapshot valueSnapshot,
            ContextHandle handle) {
        this.clientInfo = clientInfo;
        this.signalHolder = signalHolder;
        this.watcher = watcher;
        this.contextSnapshot = contextSnapshot;
        this.networkState = networkState;
        this.durationTracker = durationTracker;
        this.valueSnapshot = valueSnapshot;
        this.handle = handle;
    }
}
