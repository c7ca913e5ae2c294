/*
 * Builds and holds a dependency graph for signal collection. The constructor turns an app module,
 * a parent RenderGraph, a ContextModule and a DispatcherModule into 116 provider fields, each made
 * from fields assigned before it and from providers exposed by the modules. Groups of providers
 * are bundled into dj2 objects from two lists, and later factories consume those groups. The
 * overridden getters read finished objects from the providers through b(); getSignalCollector and
 * getSignalsConfig also assemble new SignalsCollector and SignalsConfig objects from many
 * providers at once. Every getter reads constructor-assigned fields, so construction must finish
 * before any getter runs.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

public final class AppComponent extends SignalsSubcomponent {
    /**
     * The four modules are kept as fields because the getters read them directly: contextModule
     * for request info, params, id and request context, dispatcherModule for handler, config and a
     * dispatcher source, parentComponent for many of its providers, and appModule for the usage
     * tracker.
     */
    public final AppComponent3 appModule;
    public final RenderGraph parentComponent;
    public final ContextModule contextModule;
    public final DispatcherModule dispatcherModule;
    /**
     * Providers are numbered in assignment order, and most take earlier provider fields as inputs.
     * Java requires a final field to be assigned before this.field reads it, so a provider can
     * only be wired to fields above it. Moving a field means moving its constructor line with it.
     */
    public final bj2 provider1;
    public final bj2 provider2;
    public final bj2 provider3;
    public final bj2 provider4;
    public final bj2 provider5;
    public final bj2 provider6;
    public final bj2 provider7;
    public final bj2 provider8;
    public final bj2 provider9;
    public final bj2 provider10;
    public final bj2 provider11;
    public final bj2 provider12;
    public final bj2 provider13;
    public final bj2 provider14;
    public final bj2 provider15;
    public final bj2 provider16;
    public final bj2 provider17;
    public final bj2 provider18;
    public final bj2 provider19;
    public final bj2 provider20;
    public final bj2 provider21;
    public final bj2 provider22;
    public final bj2 provider23;
    public final bj2 provider24;
    public final bj2 provider25;
    public final bj2 provider26;
    public final bj2 provider27;
    public final bj2 provider28;
    public final bj2 provider29;
    public final bj2 provider30;
    public final bj2 provider31;
    public final bj2 provider32;
    public final bj2 provider33;
    public final bj2 provider34;
    public final bj2 provider35;
    public final bj2 provider36;
    public final bj2 provider37;
    public final bj2 provider38;
    public final bj2 provider39;
    public final bj2 provider40;
    public final bj2 provider41;
    public final bj2 provider42;
    public final bj2 provider43;
    public final bj2 provider44;
    public final bj2 provider45;
    public final bj2 provider46;
    public final bj2 provider47;
    public final bj2 provider48;
    public final bj2 provider49;
    public final bj2 provider50;
    public final bj2 provider51;
    public final bj2 provider52;
    public final bj2 provider53;
    public final bj2 provider54;
    public final bj2 provider55;
    public final bj2 provider56;
    public final bj2 provider57;
    public final bj2 provider58;
    public final bj2 provider59;
    public final bj2 provider60;
    public final bj2 provider61;
    public final bj2 provider62;
    public final bj2 provider63;
    public final bj2 provider64;
    public final bj2 provider65;
    public final bj2 provider66;
    public final bj2 provider67;
    public final bj2 provider68;
    public final bj2 provider69;
    public final bj2 provider70;
    public final bj2 provider71;
    public final bj2 provider72;
    public final bj2 provider73;
    public final bj2 provider74;
    public final bj2 provider75;
    public final bj2 provider76;
    public final bj2 provider77;
    public final bj2 provider78;
    public final bj2 provider79;
    public final bj2 provider80;
    public final bj2 provider81;
    public final bj2 provider82;
    public final bj2 provider83;
    public final bj2 provider84;
    public final bj2 provider85;
    public final bj2 provider86;
    public final bj2 provider87;
    public final bj2 provider88;
    public final bj2 provider89;
    public final bj2 provider90;
    public final bj2 provider91;
    public final bj2 provider92;
    public final bj2 provider93;
    public final bj2 provider94;
    public final bj2 provider95;
    public final bj2 provider96;
    public final bj2 provider97;
    public final bj2 provider98;
    public final bj2 provider99;
    public final bj2 provider100;
    public final bj2 provider101;
    public final bj2 provider102;
    public final bj2 provider103;
    public final bj2 provider104;
    public final bj2 provider105;
    public final bj2 provider106;
    public final bj2 provider107;
    public final bj2 provider108;
    public final bj2 provider109;
    public final bj2 provider110;
    public final bj2 provider111;
    public final bj2 provider112;
    public final bj2 provider113;
    public final bj2 provider114;
    public final bj2 provider115;
    public final bj2 provider116;

    public AppComponent(
            AppComponent3 appModule,
            RenderGraph parentComponent,
            ContextModule contextModule,
            DispatcherModule dispatcherModule
    ) {
        this.appModule = appModule;
        this.parentComponent = parentComponent;
        this.contextModule = contextModule;
        this.dispatcherModule = dispatcherModule;
        // provider1 reads request info from contextModule and is an input to fifteen later
        // providers, among them the request, logger, queue, manager, state and tracker factories,
        // so a change here reaches most of the graph.
        this.provider1 = new RequestInfoProvider(contextModule);
        // Most factories pass through ui2.c before being stored, while others such as provider1,
        // provider11 to provider13 and every dj2 group are stored as built. Whether a line goes
        // through ui2.c varies per provider and is part of its wiring, and the getters read both
        // kinds alike through b().
        this.provider2 = ui2.c(new SignalSourceFactory(parentComponent.contextProvider, this.provider1, 3));
        this.provider3 = ui2.c(new SignalWrapperFactory(this.provider2, 2));
        this.provider4 = ui2.c(new SignalBinderFactory(appModule.settingsProvider, 2));
        this.provider5 = ui2.c(new SignalMapperFactory(this.provider1, 0));
        this.provider6 = ui2.c(new SignalTimerFactory(appModule.clockProvider, this.provider5, parentComponent.executorProvider, 0));
        this.provider7 = ui2.c(new SignalTaskFactory(appModule.applicationContextProvider, this.provider6, 0));
        this.provider8 = ui2.c(new SignalPairFactory(this.provider6, this.provider4, 0));
        // provider9 joins provider4, provider7 and provider8 with the background and scheduled
        // executors. It then feeds provider10, provider37, provider76 and provider106, each paired
        // with provider5, and also provider115.
        this.provider9 = ui2.c(new SignalAggregatorFactory(this.provider4, this.provider7, appModule.backgroundExecutorProvider, this.provider8, appModule.scheduledExecutorProvider));
        this.provider10 = ui2.c(new SignalSelectorFactory(this.provider9, this.provider5, 0));
        // provider11 is the dispatcher source drawn from dispatcherModule. Besides wrapping into
        // provider12, it goes directly into the request factory provider25, the origin provider38
        // and the queue provider39.
        this.provider11 = new DispatcherSourceProvider(dispatcherModule);
        this.provider12 = new DispatcherWrapperProvider(this.provider11);
        this.provider13 = new SignalAdapterFactory(this.provider12, 5);
        // Each set takes its single-element providers first, then the providers of whole collections.
        ArrayList registryProviders = new ArrayList<>(2);
        // The initial capacity of each list in the constructor equals the number of add calls made
        // on it, here two and three, so adding a provider only grows the list. The add calls
        // interleave parent and local providers, and list order is the order of the calls, not of
        // the fields.
        ArrayList registrySetProviders = new ArrayList<>(3);
        registrySetProviders.add(parentComponent.registrySourceSetProvider);
        registrySetProviders.add(parentComponent.additionalRegistrySourceSetProvider);
        registryProviders.add(this.provider3);
        registrySetProviders.add(this.provider10);
        registryProviders.add(this.provider13);
        // provider14 has provider3 and provider13 in its first list, and the two parent registry
        // set providers plus provider10 in its second. provider15 builds on it and is the registry
        // that getSignalsRegistry and getSignalCollector read; provider96 also builds on it.
        this.provider14 = new dj2(registryProviders, registrySetProviders);
        this.provider15 = ui2.c(new SignalSetFactory(this.provider14, 5));
        // provider16 is an input to provider17, 31, 32, 53, 64, 75 and 86, each paired with the
        // background executor, and getSignalCollector reads it directly as its SignalsClock.
        this.provider16 = ui2.c(androidx.activity.n.v);
        this.provider17 = androidx.activity.e_2.b(this.provider16, appModule.backgroundExecutorProvider, 2);
        // provider18 (request params) is an input to the request factory provider25 and the client
        // provider29; provider19 (request settings) goes only into the logger provider23.
        this.provider18 = new RequestParamsProvider(contextModule);
        this.provider19 = new RequestSettingsProvider(contextModule);
        this.provider20 = ui2.c(new SignalWrapperFactory(appModule.applicationContextProvider, 9));
        this.provider21 = ui2.c(androidx.activity.n.x);
        // provider22 combines the app context, storage, cache and UI executor with provider20 and
        // provider21. It feeds both the logger provider23 and the cache provider115, and
        // provider21 also goes straight into provider115.
        this.provider22 =
                ui2.c(
                        new SignalStorageFactory(
                                appModule.applicationContextProvider,
                                appModule.storageProvider,
                                this.provider20,
                                this.provider21,
                                appModule.cacheProvider,
                                appModule.uiExecutorProvider,
                                0));
        // The logger built here is consumed only by the request factory provider25 below.
        this.provider23 =
                ui2.c(
                        new RequestLoggerFactory(
                                appModule.requestIdProvider,
                                appModule.sessionProvider,
                                this.provider1,
                                this.provider19,
                                this.provider22,
                                parentComponent.eventLoggerProvider));
        // provider24 is read only by provider25.
        this.provider24 = new DispatcherOptionFactory(dispatcherModule, 1);
        // provider25 takes thirteen inputs and is the source of six derived providers: provider26,
        // 36, 56, 59, 68 and 87, which enter the listener, factory, client, option, collector and
        // buffer groups respectively, one each.
        this.provider25 = ui2.c(
                new SignalRequestFactory(
                        appModule.applicationContextProvider,
                        appModule.backgroundExecutorProvider,
                        appModule.uiExecutorProvider,
                        this.provider18,
                        this.provider1,
                        parentComponent.networkProvider,
                        this.provider23,
                        this.provider24,
                        this.provider11,
                        appModule.configProvider,
                        parentComponent.locationProvider,
                        parentComponent.eventLoggerProvider,
                        parentComponent.consentProvider));
        this.provider26 = new SignalForwarderFactory(this.provider25, 2);
        this.provider27 = ui2.c(new SignalCombinerFactory(this.provider1, appModule.preferencesProvider, 0));
        this.provider28 = new SignalHolderFactory(this.provider27, 3);
        // provider29 feeds provider30 (factory group), provider52 (client group), provider82
        // (first list of the filter group) and provider93 (the reader group).
        this.provider29 = ui2.c(new SignalClientFactory(
                appModule.applicationContextProvider,
                appModule.statisticsProvider,
                appModule.flagsProvider,
                this.provider18,
                this.provider1,
                appModule.requestIdProvider,
                parentComponent.executorProvider,
                0));
        this.provider30 = ui2.c(new SignalAdapterFactory(this.provider29, 2));
        this.provider31 = ui2.c(new SignalMonitorFactory(this.provider16, appModule.backgroundExecutorProvider, 0));
        this.provider32 = ui2.c(new SignalWatcherFactory(this.provider16, appModule.backgroundExecutorProvider, 0));
        ArrayList adapterProviders = new ArrayList<>(1);
        ArrayList adapterSetProviders = new ArrayList<>(1);
        adapterSetProviders.add(parentComponent.adapterSourceSetProvider);
        adapterProviders.add(this.provider32);
        // The adapter group holds the parent adapter set provider and provider32; provider34
        // tracks it together with provider1, and provider35 carries the result into the factory
        // group.
        this.provider33 = new dj2(adapterProviders, adapterSetProviders);
        this.provider34 = ui2.c(new SignalTrackerFactory(this.provider33, this.provider1, 2));
        this.provider35 = new SignalMapperFactory(this.provider34, 2);
        this.provider36 = new SignalGroupFactory(this.provider25, 3);
        this.provider37 = ui2.c(new SignalFilterFactory(this.provider9, this.provider5, 0));
        // provider38 is read by getSignalsSource and is also the last input of the queue
        // provider39.
        this.provider38 = ui2.c(new SignalOriginFactory(
                appModule.applicationContextProvider, appModule.clockProvider, this.provider1, this.provider11, appModule.flagsProvider));
        // provider39 feeds provider40 (factory group), provider69 (collector group) and provider77
        // (reporter group).
        this.provider39 = ui2.c(new SignalQueueFactory(
                appModule.applicationContextProvider,
                this.provider11,
                this.provider1,
                appModule.clockProvider,
                parentComponent.timeoutProvider,
                this.provider38));
        this.provider40 = new SignalSetFactory(this.provider39, 8);
        ArrayList factoryProviders = new ArrayList<>(7);
        ArrayList factorySetProviders = new ArrayList<>(3);
        factoryProviders.add(parentComponent.factorySourceProvider);
        factoryProviders.add(parentComponent.additionalFactorySourceProvider);
        factorySetProviders.add(parentComponent.factorySourceSetProvider);
        factorySetProviders.add(parentComponent.additionalFactorySourceSetProvider);
        factoryProviders.add(this.provider30);
        factoryProviders.add(this.provider31);
        factoryProviders.add(this.provider35);
        factoryProviders.add(this.provider36);
        factorySetProviders.add(this.provider37);
        factoryProviders.add(this.provider40);
        // The factory group holds seven single providers and three set providers; provider42 built
        // on it is read by provider44, provider116, getSignalsFactory and getSignalsConfig.
        this.provider41 = new dj2(factoryProviders, factorySetProviders);
        this.provider42 = ui2.c(new SignalCollectionFactory(this.provider41, 2));
        this.provider43 = new RequestExtrasProvider(contextModule);
        // provider44 joins the factory collection provider42 with provider1, the UI executor and
        // the request extras provider43. Its derived providers 45, 83, 88 and 107 all go into
        // second lists of the listener, filter, buffer and state groups, and getSignalCollector
        // uses it for its first dispatcher source.
        this.provider44 = ui2.c(new SignalManagerFactory(this.provider42, this.provider1, appModule.uiExecutorProvider, this.provider43, 0));
        this.provider45 = new SignalSelectorFactory(dispatcherModule, this.provider44);
        this.provider46 = new AdapterLookupFactory(appModule.applicationContextProvider, parentComponent.adapterProvider);
        this.provider47 = new DispatcherHandlerFactory(dispatcherModule);
        // getSignalCollector reads provider48 directly for its queue dispatcher source, while
        // provider49 derived from it enters the listener group.
        this.provider48 = ui2.c(
                new SignalQueueManagerFactory(this.provider46, appModule.applicationContextProvider, appModule.versionProvider, this.provider47, parentComponent.timeoutProvider));
        this.provider49 = new SignalGroupFactory(this.provider48, 5);
        ArrayList listenerProviders = new ArrayList<>(6);
        ArrayList listenerSetProviders = new ArrayList<>(3);
        listenerProviders.add(parentComponent.listenerSourceProvider);
        listenerSetProviders.add(parentComponent.listenerSourceSetProvider);
        listenerSetProviders.add(parentComponent.additionalListenerSourceSetProvider);
        listenerProviders.add(parentComponent.additionalListenerSourceProvider);
        listenerProviders.add(this.provider17);
        listenerProviders.add(this.provider26);
        listenerProviders.add(this.provider28);
        listenerSetProviders.add(this.provider45);
        listenerProviders.add(this.provider49);
        // The listener group has six single and three set providers; provider51 built on it backs
        // provider73, provider102, provider115, provider116, getSignalsListener and
        // getSignalsConfig.
        this.provider50 = new dj2(listenerProviders, listenerSetProviders);
        this.provider51 = ui2.c(new SignalGroupFactory(this.provider50, 4));
        this.provider52 = androidx.appcompat.widget.d_2.b(this.provider29, 5);
        this.provider53 = ui2.c(new SignalSelectorFactory(this.provider16, appModule.backgroundExecutorProvider, 2));
        this.provider54 = ui2.c(new SignalTrackerFactory(appModule.deviceInfoProvider, parentComponent.adapterProvider, 0));
        this.provider55 = ui2.c(new SignalStoreFactory(this.provider54, 3));
        this.provider56 = new SignalWrapperFactory(this.provider25, 1);
        ArrayList clientProviders = new ArrayList<>(5);
        ArrayList clientSetProviders = new ArrayList<>(3);
        clientProviders.add(parentComponent.clientSourceProvider);
        clientProviders.add(parentComponent.additionalClientSourceProvider);
        clientSetProviders.add(parentComponent.clientSourceSetProvider);
        clientSetProviders.add(parentComponent.additionalClientSourceSetProvider);
        clientProviders.add(this.provider52);
        clientProviders.add(this.provider53);
        clientSetProviders.add(this.provider55);
        clientProviders.add(this.provider56);
        // The client group has five single and three set providers; provider58 built on it is read
        // by getSignalsClient and getSignalsConfig and is the first input of both provider115 and
        // provider116.
        this.provider57 = new dj2(clientProviders, clientSetProviders);
        this.provider58 = ui2.c(new SignalStoreFactory(this.provider57, 4));
        this.provider59 = new ads.tasks.DependencyFactory(this.provider25, 7);
        ArrayList optionProviders = new ArrayList<>(1);
        ArrayList optionSetProviders = new ArrayList<>(1);
        optionSetProviders.add(parentComponent.collectorOptionSetProvider);
        optionProviders.add(this.provider59);
        // The option group combines the parent collector option set with provider59 from the
        // request factory; provider61 built on it is read as CollectorOptions by
        // getSignalCollector.
        this.provider60 = new dj2(optionProviders, optionSetProviders);
        this.provider61 = ui2.c(new SignalHolderFactory(this.provider60, 4));
        this.provider62 = ui2.c(new SignalResolverFactory(this.provider1, appModule.sessionProvider, 2));
        this.provider63 = new SignalBinderFactory(this.provider62, 3);
        // These lists are filled but never turned into a set.
        ArrayList sessionProviders = new ArrayList<>(1);
        new ArrayList<>(1).add(parentComponent.sessionSourceSetProvider);
        sessionProviders.add(this.provider63);
        this.provider64 = ui2.c(new SignalObserverFactory(this.provider16, appModule.backgroundExecutorProvider, 0));
        ArrayList cacheProviders = new ArrayList<>(1);
        ArrayList cacheSetProviders = new ArrayList<>(1);
        cacheSetProviders.add(parentComponent.cacheSourceSetProvider);
        cacheProviders.add(this.provider64);
        // The cache group joins the parent cache set provider with provider64; provider66 built on
        // it is read as CacheSourceSet by getSignalsConfig and fed to provider115 and provider116.
        this.provider65 = new dj2(cacheProviders, cacheSetProviders);
        this.provider66 = ui2.c(new SignalBinderFactory(this.provider65, 4));
        this.provider67 = ui2.c(new SignalForwarderFactory(this.provider2, 3));
        this.provider68 = new SignalMapperFactory(this.provider25, 4);
        this.provider69 = new ads.tasks.DependencyWrapperFactory(this.provider39, 8);
        this.provider70 = new SignalEnvironmentFactory(
                parentComponent.contextProvider, appModule.clockProvider, this.provider1, parentComponent.adapterProvider, 0);
        ArrayList collectorProviders = new ArrayList<>(8);
        ArrayList collectorSetProviders = new ArrayList<>(4);
        collectorProviders.add(parentComponent.collectorSourceProvider);
        collectorSetProviders.add(parentComponent.collectorSourceSetProvider);
        collectorProviders.add(parentComponent.secondaryCollectorSourceProvider);
        collectorProviders.add(parentComponent.tertiaryCollectorSourceProvider);
        collectorSetProviders.add(parentComponent.secondaryCollectorSourceSetProvider);
        collectorSetProviders.add(parentComponent.tertiaryCollectorSourceSetProvider);
        collectorSetProviders.add(parentComponent.extraCollectorSourceSetProvider);
        collectorProviders.add(parentComponent.extraCollectorSourceProvider);
        collectorProviders.add(this.provider67);
        collectorProviders.add(this.provider68);
        collectorProviders.add(this.provider69);
        collectorProviders.add(this.provider70);
        // The collector group has eight single providers, four from the parent and four local, and
        // four parent set providers. provider72 built on it is read as SignalsCollection by
        // getSignalCollector and getSignalsConfig and fed to provider116.
        this.provider71 = new dj2(collectorProviders, collectorSetProviders);
        this.provider72 = ui2.c(new ads.tasks.DependencyFactory(this.provider71, 9));
        this.provider73 = ui2.c(new SignalGroupFactory(this.provider51, 1));
        this.provider74 = new SignalListenerFactory(this.provider73, 3);
        this.provider75 = ui2.c(new SignalTrackerFactory(this.provider16, appModule.backgroundExecutorProvider, 1));
        this.provider76 = ui2.c(new SignalResolverFactory(this.provider9, this.provider5, 0));
        this.provider77 = new SignalAdapterFactory(this.provider39, 4);
        ArrayList reporterProviders = new ArrayList<>(3);
        ArrayList reporterSetProviders = new ArrayList<>(2);
        reporterSetProviders.add(parentComponent.reporterSourceSetProvider);
        reporterProviders.add(this.provider74);
        reporterProviders.add(this.provider75);
        reporterSetProviders.add(this.provider76);
        reporterProviders.add(this.provider77);
        // provider79, built on the reporter group, is read by getSignalsReporter and
        // getSignalsConfig and is an input to provider101, provider115 and provider116.
        this.provider78 = new dj2(reporterProviders, reporterSetProviders);
        this.provider79 = ui2.c(new SignalMapperFactory(this.provider78, 6));
        ArrayList timingSetProviders = new ArrayList<>(1);
        timingSetProviders.add(parentComponent.timingSourceSetProvider);
        // The timing group has an empty first list and only the parent timing set provider in its
        // second; provider81 wraps it as the TimingSet.
        this.provider80 = new dj2(Collections.emptyList(), timingSetProviders);
        this.provider81 = ui2.c(new TimingSetFactory(this.provider80));
        this.provider82 = ui2.c(new SignalSetFactory(this.provider29, 4));
        this.provider83 = new SignalHolderFactory(this.provider44, 5);
        ArrayList filterProviders = new ArrayList<>(1);
        ArrayList filterSetProviders = new ArrayList<>(1);
        filterProviders.add(this.provider82);
        filterSetProviders.add(this.provider83);
        // The filter group pairs provider82 from the client with provider83 from the manager;
        // provider85 built on it is read as SignalFilterSet.
        this.provider84 = new dj2(filterProviders, filterSetProviders);
        this.provider85 = ui2.c(new SignalWrapperFactory(this.provider84, 4));
        this.provider86 = ui2.c(new SignalReceiverFactory(this.provider16, appModule.backgroundExecutorProvider, 0));
        this.provider87 = new SignalReaderFactory(this.provider25, 0);
        this.provider88 = new SignalMapperFactory(this.provider44, 7);
        // provider89 joins the app context with the parent event logger. It feeds provider90
        // (buffer group) and provider98 (store group), and getSignalCollector uses it for its
        // third dispatcher source.
        this.provider89 = androidx.activity.e_2.b(appModule.applicationContextProvider, parentComponent.eventLoggerProvider, 7);
        this.provider90 = new ads.tasks.DependencyFactory(this.provider89, 10);
        ArrayList bufferProviders = new ArrayList<>(3);
        ArrayList bufferSetProviders = new ArrayList<>(2);
        bufferSetProviders.add(parentComponent.bufferSourceSetProvider);
        bufferProviders.add(this.provider86);
        bufferProviders.add(this.provider87);
        bufferSetProviders.add(this.provider88);
        bufferProviders.add(this.provider90);
        this.provider91 = new dj2(bufferProviders, bufferSetProviders);
        this.provider92 = new SignalBufferFactory(this.provider91);
        this.provider93 = ui2.c(new SignalReaderFactory(this.provider29, 1));
        ArrayList readerProviders = new ArrayList<>(1);
        readerProviders.add(this.provider93);
        this.provider94 = new dj2(readerProviders, Collections.emptyList());
        // provider95 combines the buffer provider92 with the reader group provider94, whose second
        // list is empty, on the UI executor; both getSignalCollector and getSignalsConfig read it
        // as SignalsBuffer.
        this.provider95 =
                ui2.c(new SignalBufferManagerFactory(this.provider92, this.provider94, appModule.uiExecutorProvider, 1));
        // The store chain runs from the registry provider15 through provider96 and provider97 into
        // the second list of the store group, with provider98 in the first. provider100 wraps that
        // group, and provider101 combines it with the reporter provider79 for getSignalsStore.
        this.provider96 = ui2.c(new SignalBinderFactory(this.provider15, 6));
        this.provider97 = new ads.tasks.DependencyFactory(this.provider96, 11);
        this.provider98 = new SignalListenerFactory(this.provider89, 5);
        ArrayList storeProviders = new ArrayList<>(1);
        ArrayList storeSetProviders = new ArrayList<>(1);
        storeSetProviders.add(this.provider97);
        storeProviders.add(this.provider98);
        this.provider99 = new dj2(storeProviders, storeSetProviders);
        this.provider100 = ui2.c(new SignalCollectionFactory(this.provider99, 3));
        this.provider101 = ui2.c(new SignalCombinerFactory(this.provider79, this.provider100, 1));
        // provider102 combines the listener provider51 with provider1; through provider103 it
        // forms the handler group, whose second list is empty, and provider105 wraps that group
        // for getSignalsHandler and getSignalsConfig.
        this.provider102 = ui2.c(new SignalMonitorFactory(this.provider51, this.provider1, 2));
        this.provider103 = new SignalBinderFactory(this.provider102, 5);
        ArrayList handlerProviders = new ArrayList<>(1);
        handlerProviders.add(this.provider103);
        this.provider104 = new dj2(handlerProviders, Collections.emptyList());
        this.provider105 = ui2.c(new SignalCollectionFactory(this.provider104, 4));
        this.provider106 = androidx.activity.e_2.b(this.provider9, this.provider5, 0);
        this.provider107 = new SignalForwarderFactory(this.provider44, 5);
        // The state group has an empty first list and three set providers: the parent state set,
        // provider106 over provider9 and provider5, and provider107 from the manager. provider109
        // joins it with the context and provider1.
        ArrayList stateSetProviders = new ArrayList<>(3);
        stateSetProviders.add(parentComponent.stateSourceSetProvider);
        stateSetProviders.add(this.provider106);
        stateSetProviders.add(this.provider107);
        this.provider108 = new dj2(Collections.emptyList(), stateSetProviders);
        this.provider109 =
                ui2.c(new ads.tasks.DependencyCombinerFactory(parentComponent.contextProvider, this.provider108, this.provider1, 2));
        // provider110 and provider111, which pairs the context with provider110, are both passed
        // to provider115.
        this.provider110 =
                ui2.c(
                        new SignalStateFactory(parentComponent.contextProvider, appModule.clockProvider, this.provider1, 0));
        this.provider111 =
                ui2.c(new SignalPairFactory(parentComponent.contextProvider, this.provider110, 1));
        this.provider112 = new SignalTrackerFactory(dispatcherModule, appModule.backgroundExecutorProvider);
        ArrayList dispatchProviders = new ArrayList<>(1);
        ArrayList dispatchSetProviders = new ArrayList<>(1);
        dispatchSetProviders.add(parentComponent.dispatchSourceSetProvider);
        dispatchProviders.add(this.provider112);
        // The dispatch group joins the parent dispatch set with provider112; provider114 built on
        // it goes only into provider115.
        this.provider113 = new dj2(dispatchProviders, dispatchSetProviders);
        this.provider114 = ui2.c(new ads.tasks.DependencyWrapperFactory(this.provider113, 7));
        // provider115 takes eighteen inputs and is read only by getSignalsCache.
        this.provider115 =
                ui2.c(
                        new SignalCacheFactory(
                                this.provider58,
                                this.provider51,
                                parentComponent.signalSettingsProvider,
                                this.provider79,
                                parentComponent.signalConfigProvider,
                                appModule.backgroundExecutorProvider,
                                this.provider109,
                                this.provider9,
                                this.provider111,
                                this.provider110,
                                appModule.configProvider,
                                this.provider114,
                                appModule.requestIdProvider,
                                appModule.sessionProvider,
                                appModule.flagsProvider,
                                this.provider66,
                                this.provider22,
                                this.provider21));
        // provider116 receives the same eleven values, in the same order, that getSignalsConfig
        // passes to SignalsConfig, and is read by getSignalsRequest.
        this.provider116 = ui2.c(new SignalRequestConfigFactory(this.provider58, this.provider66, this.provider42, this.provider51, this.provider72, this.provider95, parentComponent.signalConfigProvider, this.provider81, this.provider79, this.provider105, this.provider85));
    }

    /**
     * Builds a new SignalsCollector on every call. A SignalGatherer is made first from
     * contextModule's request data, the registry provider15, the collection provider72, the clock
     * provider16, a source set and the collector options provider61. The collector then gets that
     * gatherer, the dispatcher's handler and config, three dispatcher sources and further
     * providers.
     */
    @Override
    public final SignalsCollector getSignalCollector() {
        RequestParams requestParams = RequestParamsProvider.get(this.contextModule);
        RequestInfo requestInfo = RequestInfoProvider.get(this.contextModule);
        SignalsRegistry registry = (SignalsRegistry) this.provider15.b();
        SignalsCollection collection = (SignalsCollection) this.provider72.b();
        EventListener eventListener = this.parentComponent.baseModule.eventListener;
        // RequestInfoProvider.get is called here and again for the collector below, separately
        // from the requestInfo value above, instead of sharing one result.
        RequestDescriptor descriptor = new RequestDescriptor(
                RequestInfoProvider.get(this.contextModule),
                (String) this.contextModule.requestId,
                (AdapterRegistry) this.parentComponent.adapterRegistryProvider.b(),
                this.contextModule.getRequestContext(),
                (String) this.parentComponent.packageNameProvider.b());
        SignalsClock clock = (SignalsClock) this.provider16.b();
        // yv1 is created with 2, matching the one F call and one D call that follow; the result of
        // G is what SignalSourceSet wraps.
        yv1 signalSources = new yv1(2);
        signalSources.F(this.parentComponent.baseModule.signalSources);
        // The second source pairs the parent's signal storage with the executor from
        // ExecutorHolder.get().
        signalSources.D(new ExecutorSource(
                (SignalStorage) this.parentComponent.signalStorageProvider.b(),
                ExecutorHolder.get()));
        SignalGatherer gatherer = new SignalGatherer(
                requestParams,
                requestInfo,
                registry,
                collection,
                eventListener,
                descriptor,
                clock,
                new SignalSourceSet(signalSources.G()),
                (CollectorOptions) this.provider61.b());
        Context context = (Context) this.parentComponent.contextProvider.b();
        DispatchHandler handler = this.dispatcherModule.handler;
        DispatchConfig config = this.dispatcherModule.config;
        // The three dispatcher sources are, in order, one from dispatcherModule with the manager
        // provider44, one from the queue manager provider48 and one from the event logger
        // provider89; 3 matches the three calls.
        yv1 dispatcherSources = new yv1(3);
        dispatcherSources.F(ManagerSourceFactory.create(this.dispatcherModule, (SignalsManager) this.provider44.b()));
        dispatcherSources.D(QueueSourceFactory.create((SignalsQueueManager) this.provider48.b()));
        dispatcherSources.D(LoggerSourceFactory.create((EventLogger) this.provider89.b()));
        return new SignalsCollector(
                gatherer,
                context,
                handler,
                config,
                new DispatcherSourceSet(dispatcherSources.G()),
                (SignalsBuffer) this.provider95.b(),
                (SignalSettings) this.parentComponent.signalSettingsProvider.b(),
                (ListenerState) this.provider73.b(),
                RequestInfoProvider.get(this.contextModule),
                (UsageTracker) this.appModule.usageTrackerProvider.b(),
                (RequestMonitor) this.parentComponent.requestMonitorProvider.b());
    }

    /**
     * Builds a new SignalsConfig each call from the same eleven values, in the same order, that
     * provider116 receives, so keeping the two argument lists aligned means editing both.
     */
    @Override
    public final SignalsConfig getSignalsConfig() {
        return new SignalsConfig(
                (SignalsClient) this.provider58.b(),
                (CacheSourceSet) this.provider66.b(),
                (SignalsFactory) this.provider42.b(),
                (SignalsListener) this.provider51.b(),
                (SignalsCollection) this.provider72.b(),
                (SignalsBuffer) this.provider95.b(),
                (SignalConfig) this.parentComponent.signalConfigProvider.b(),
                (TimingSet) this.provider81.b(),
                (SignalsReporter) this.provider79.b(),
                (SignalsHandler) this.provider105.b(),
                (SignalFilterSet) this.provider85.b());
    }

    /**
     * provider105 is also the tenth argument getSignalsConfig passes to SignalsConfig.
     */
    @Override
    public final SignalsHandler getSignalsHandler() {
        return (SignalsHandler) this.provider105.b();
    }

    /**
     * provider101 combines the reporter provider79 with provider100, which is built from the
     * registry chain and the event logger chain.
     */
    @Override
    public final SignalsStore getSignalsStore() {
        return (SignalsStore) this.provider101.b();
    }

    @Override
    public final SignalsCache getSignalsCache() {
        return (SignalsCache) this.provider115.b();
    }

    /**
     * provider38 is also an input to the queue provider39, so the source returned here and that
     * queue draw on the same provider.
     */
    @Override
    public final SignalsSource getSignalsSource() {
        return (SignalsSource) this.provider38.b();
    }

    @Override
    public final SignalsRequest getSignalsRequest() {
        return (SignalsRequest) this.provider116.b();
    }

    /**
     * provider58 is also the first input of provider115 and provider116.
     */
    @Override
    public final SignalsClient getSignalsClient() {
        return (SignalsClient) this.provider58.b();
    }

    /**
     * provider42 also feeds the manager provider44 behind getSignalCollector's first dispatcher
     * source.
     */
    @Override
    public final SignalsFactory getSignalsFactory() {
        return (SignalsFactory) this.provider42.b();
    }

    /**
     * getSignalCollector passes this same provider15 to its gatherer.
     */
    @Override
    public final SignalsRegistry getSignalsRegistry() {
        return (SignalsRegistry) this.provider15.b();
    }

    /**
     * provider51 also backs provider73, which getSignalCollector reads as ListenerState.
     */
    @Override
    public final SignalsListener getSignalsListener() {
        return (SignalsListener) this.provider51.b();
    }

    @Override
    public final SignalsReporter getSignalsReporter() {
        return (SignalsReporter) this.provider79.b();
    }
}
