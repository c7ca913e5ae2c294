/*
 * Gathers adapter signals asynchronously for one collector. call() reads three flags, builds
 * futures for fresh and cached signals of the adapter, and hands them to a SignalsMerger once all
 * succeed. The adapter name and an optional extras bundle come from the collector given at
 * construction. The merge flag decides whether fresh and cached signals are collected separately
 * or merged into one map under the cache lock before being added.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SignalsProvider implements AsyncCallable {

    public final AdapterSignalCollector collector;

    /**
     * Flags are read on each call, so a flag change takes effect on the next call without
     * rebuilding this object.
     */
    @Override
    public final AdFuture call() {
        AdapterSignalCollector collector = this.collector;
        Flag lowercaseFlag = Flags.lowercaseAdapterName;
        flags.FlagRegistry flagRegistry = flags.FlagRegistry.INSTANCE;
        final String adapterName;
        // Locale.ROOT keeps the lowercase name the same whatever the device locale is.
        if (((Boolean) flagRegistry.reader.read(lowercaseFlag)).booleanValue()) {
            adapterName = collector.requestConfig.adapterName.toLowerCase(Locale.ROOT);
        } else {
            adapterName = collector.requestConfig.adapterName;
        }
        Flag extrasFlag = Flags.includeAdapterExtras;
        final Bundle additionalParams;
        if (((Boolean) flagRegistry.reader.read(extrasFlag)).booleanValue()) {
            AdapterStats adapterStats = collector.adapterStats;
            // The extras are copied while holding the stats lock, so later changes to the stats'
            // extras do not reach the bundle given to the merger.
            synchronized (adapterStats) {
                additionalParams = new Bundle(adapterStats.extras);
            }
        } else {
            additionalParams = new Bundle();
        }
        final List futureList = new ArrayList();
        Flag mergeFlag = Flags.mergeSignalCache;
        if (!((Boolean) flagRegistry.reader.read(mergeFlag)).booleanValue()) {
            // Without merging, each fresh entry becomes one collectSignal future, given the
            // network extras sub-bundle stored under the same key, or null when the request has no
            // network extras.
            FrozenMap map = (FrozenMap) collector.signalCache.getSignals(collector.adapterVersion, adapterName);
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                final String key = (String) entry.getKey();
                final List value = (List) entry.getValue();
                Bundle bundle = collector.requestConfig.adRequest.networkExtras;
                futureList.add(collector.collectSignal(key, value, bundle != null ? bundle.getBundle(key) : null, true, true));
            }
            SignalCache cache = collector.signalCache;
            FrozenMap cachedSignals;
            synchronized (cache) {
                // Cached signals are used only when the app config has a non-empty cacheKey;
                // otherwise an empty map is passed on. The copy is taken under the cache lock.
                if (TextUtils.isEmpty(((app.ads.AppSettings) app.services.AdServices.INSTANCE.settingsManager.getSettings()).getAppConfig().cacheKey)) {
                    cachedSignals = EmptyFrozenMap.EMPTY;
                } else {
                    cachedSignals = FrozenMap.copyOf(cache.entries);
                }
            }
            collector.addCachedSignals(futureList, cachedSignals);
        } else {
            SignalCache cache = collector.signalCache;
            String remoteAdapterVersion = collector.adapterVersion;
            HashMap immutableMap;
            // In merge mode both reads and the whole merge happen under one cache lock, so the
            // fresh and cached maps are read together.
            synchronized (cache) {
                Map cachedMap = cache.getSignals(remoteAdapterVersion, adapterName);
                FrozenMap map = cache.getCachedSignals(adapterName);
                immutableMap = new HashMap();
                Iterator iterator2 = ((FrozenMap) cachedMap).entrySet().iterator();
                while (iterator2.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator2.next();
                    final String key = (String) entry.getKey();
                    // Only keys present in both maps are merged. The new CachedSignal keeps the
                    // cached versions and reusable flag but carries the first fresh bundle, or an
                    // empty bundle when the fresh list is null or empty.
                    if (map.containsKey(key)) {
                        CachedSignal certifierSignalInput = (CachedSignal) map.get(key);
                        final List value = (List) entry.getValue();
                        Bundle bundle = new Bundle();
                        if (value != null && !value.isEmpty()) {
                            bundle = (Bundle) value.get(0);
                        }
                        CachedSignal mergedSignal = new CachedSignal(key, certifierSignalInput.adapterVersion, certifierSignalInput.sdkVersion, certifierSignalInput.reusable, bundle);
                        immutableMap.put(key, mergedSignal);
                    }
                }
                // Cached entries with no fresh counterpart are then kept only if reusable. For
                // example, fresh {A:[b]} and cached {A:x, B:y reusable, C:z not reusable} give {A:
                // x's versions with bundle b, B: y}.
                final Iterator map2All = map.entrySet().iterator();
                while (map2All.hasNext()) {
                    Map.Entry entry = (Map.Entry) map2All.next();
                    final String key = (String) entry.getKey();
                    if (!immutableMap.containsKey(key) && ((CachedSignal) entry.getValue()).reusable) {
                        immutableMap.put(key, (CachedSignal) entry.getValue());
                    }
                }
            }
            collector.addCachedSignals(futureList, immutableMap);
        }
        // Once every future in futureList succeeds, the merger receives that same list and the
        // extras copy, and it runs on collector.executor.
        return AsyncFutures.whenAllSucceed(futureList).call(new SignalsMerger(futureList, additionalParams), collector.executor);
    }

    public SignalsProvider(AdapterSignalCollector collector) {
        this.collector = collector;
    }
}
