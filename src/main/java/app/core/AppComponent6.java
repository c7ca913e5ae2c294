/*
 * Wires an object graph. The constructor turns the passed-in modules and a context module into a
 * chain of providers, each built from providers made before it, and stores them in final fields.
 * Most providers pass through ProviderCache.cached. Groups of them are merged into
 * CollectionProvider instances that later factories take as a single input. The registry starts as
 * a DelegatingProvider placeholder and is pointed at its real factory only near the end, because
 * the readers, writers and bundle provider that factory needs must be built with the placeholder
 * first. The public getters resolve the finished providers on demand and cast the result.
 */
package app.core;

import app.ads.AdsModule;
import app.base.BaseBindings;
import app.inject.CacheProviderFactory;
import app.inject.RequestHolderFactory;
import app.inject.SessionMapperFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent6 extends ComponentBase {
   /**
    * The module references are kept so createBundle can ask them for values after construction;
    * contextModule is used only inside the constructor and is not stored.
    */
   public final AppComponent3 appModule;
   public final RendererComponent dataModule;
   public final AdsModule networkModule;
   public final StorageModule storageModule;
   /**
    * Every provider field is assigned once in the constructor, in dependency order. A field read
    * before its assignment is still null and would be handed on as null, so a new provider must be
    * added after everything it consumes.
    */
   public final DependencyProvider cache;
   public final DependencyProvider contextHolder;
   public final DependencyProvider storageSource;
   public final DependencyProvider storageContext;
   public final DependencyProvider cacheWrapper;
   public final DependencyProvider cacheProvider;
   public final DependencyProvider settings;
   public final DependencyProvider settingsReader;
   public final DependencyProvider timeSource;
   public final DependencyProvider engine;
   public final DependencyProvider engineProvider;
   public final DependencyProvider deviceInfo;
   public final DependencyProvider deviceInfoProvider;
   public final DependencyProvider listHolder;
   public final DependencyProvider listProvider;
   public final DependencyProvider clockSource;
   public final DependencyProvider sharedClock;
   public final DependencyProvider sessionSource;
   public final DependencyProvider requestSource;
   public final DependencyProvider supportProvider;
   public final DependencyProvider emptyProvider;
   public final DependencyProvider aggregator;
   public final DependencyProvider collector;
   public final DependencyProvider noOpPolicy;
   public final DependencyProvider defaultPolicy;
   public final DependencyProvider recorder;
   public final DependencyProvider recorderWrapper;
   public final DependencyProvider sink;
   public final DependencyProvider sinkWrapper;
   public final DependencyProvider listHolder2;
   public final DependencyProvider bundle;
   public final DependencyProvider storage;
   public final DependencyProvider storageWrapper;
   public final DependencyProvider signalSource;
   public final DependencyProvider signalStore;
   public final DependencyProvider signalWrapper;
   public final DependencyProvider recorderProvider;
   public final DependencyProvider listHolder3;
   public final DependencyProvider sessionProvider;
   public final DependencyProvider headerProvider;
   public final DependencyProvider tagProvider;
   public final DependencyProvider metricsProvider;
   public final DependencyProvider logProvider;
   public final DependencyProvider eventsProvider;
   public final DependencyProvider eventMapper;
   public final DependencyProvider listHolder4;
   public final DependencyProvider eventsRecorder;
   public final DependencyProvider eventRecorderWrapper;
   public final DependencyProvider eventRecorder;
   public final DependencyProvider eventHelper;
   public final DependencyProvider reportProvider;
   public final DependencyProvider reportWrapper;
   public final DependencyProvider listHolder5;
   public final DependencyProvider reportFactory;
   public final DependencyProvider sessionMapper;
   public final DependencyProvider listHolder6;
   public final DependencyProvider sessionProvider2;
   public final DependencyProvider taskHelper;
   public final DependencyProvider taskWrapper;
   public final DependencyProvider authProvider;
   public final DependencyProvider listHolder8;
   public final DependencyProvider authFactory;
   public final DependencyProvider clientProvider;
   public final DependencyProvider clientRecorder;
   public final DependencyProvider listHolder9;
   public final DependencyProvider settingsProvider;
   public final DependencyProvider networkHelper;
   public final DependencyProvider networkWrapper;
   public final DependencyProvider networkProvider;
   public final DependencyProvider listHolder10;
   public final DependencyProvider networkFactory;
   public final DependencyProvider dataListProvider;
   public final DependencyProvider dataProvider;
   public final DependencyProvider dataRecorder;
   public final DependencyProvider dataCacheProvider;
   public final DependencyProvider helperProvider;
   public final DependencyProvider dataHelper;
   public final DependencyProvider listHolder11;
   public final DependencyProvider helperWrapper;
   public final DependencyProvider coreEngine;
   public final DependencyProvider storageHelper;
   public final DependencyProvider requestProvider;
   public final DependencyProvider requestProvider2;
   public final DependencyProvider requestWrapper;
   public final DependencyProvider requestHolder;
   public final DependencyProvider taskFactory;
   public final DependencyProvider taskFactoryWrapper;
   public final DependencyProvider metaProvider;
   public final DependencyProvider sessionEngine;
   public final DependencyProvider sessionBridge;
   public final DependencyProvider storageBridge;
   public final DependencyProvider eventBridge;
   public final DependencyProvider eventBridgeProvider;
   public final DependencyProvider routingEngine;
   public final DependencyProvider registry;
   public final DependencyProvider registryReader;
   public final DependencyProvider registryWriter;
   public final DependencyProvider registryStore;
   public final DependencyProvider registryMetrics;
   public final DependencyProvider bundleProvider;
   public final DependencyProvider resourceRecorder;
   public final DependencyProvider sessionStore;
   public final DependencyProvider taskSource;
   public final DependencyProvider taskRunner;
   public final DependencyProvider analyticsSink;

   public AppComponent6(AppComponent3 appModule, RendererComponent dataModule, ContextModule contextModule, AdsModule networkModule, StorageModule storageModule) {
      this.appModule = appModule;
      this.dataModule = dataModule;
      this.networkModule = networkModule;
      this.storageModule = storageModule;
      // cache reads appModule.cacheSource and later feeds timeSource and engine.
      this.cache = ProviderCache.cached(new CacheFactory(appModule.cacheSource, 2));
      // The factory is kept in a local as well as in the field so the same object can be passed
      // directly to TaskFactorySource and RegistryFactory at the end; storageSourceFactory,
      // cacheWrapperFactory, eventHelperFactory, storageHelperFactory and the other factory locals
      // follow the same pattern.
      ContextHolderFactory contextHolderFactory = new ContextHolderFactory(contextModule);
      this.contextHolder = contextHolderFactory;
      StorageSourceFactory storageSourceFactory = new StorageSourceFactory(storageModule);
      this.storageSource = storageSourceFactory;
      // contextHolder and storageSource feed storageContext, which feeds cacheWrapper, which feeds
      // cacheProvider; this chain must stay in this order because each step is built from the one
      // before it.
      this.storageContext = ProviderCache.cached(new StorageContextFactory(this.contextHolder, this.storageSource, 1));
      CacheWrapperFactory cacheWrapperFactory = new CacheWrapperFactory(this.storageContext);
      this.cacheWrapper = cacheWrapperFactory;
      this.cacheProvider = ProviderCache.cached(new CacheProviderFactory(this.cacheWrapper, 9));
      // Read once and shared by SettingsFactory here and StorageFactory below, so both get the
      // same defaults object.
      SettingsDefaults settingsDefaults = BaseBindings.settingsDefaults;
      // settings depends on cacheProvider, and both settingsReader and timeSource depend on
      // settings; engine then needs cache, settingsReader and timeSource, so these four lines
      // cannot be reordered.
      this.settings = ProviderCache.cached(new SettingsFactory(appModule.settingsSource, this.cacheProvider, settingsDefaults, 0));
      this.settingsReader = ProviderCache.cached(new SettingsReaderFactory(appModule.contextSource, this.settings, 0));
      this.timeSource = ProviderCache.cached(new TimeSourceFactory(this.settings, this.cache, 0));
      // engine is reused by engineProvider, headerProvider, requestProvider2 and
      // TaskFactorySource.
      this.engine = ProviderCache.cached(new EngineFactory(this.cache, this.settingsReader, appModule.schedulerSource, this.timeSource, appModule.handlerSource));
      this.engineProvider = ProviderCache.cached(new EngineProviderFactory(this.engine, this.cacheProvider, 0));
      this.deviceInfo = ProviderCache.cached(new DeviceInfoFactory(dataModule.hostSource, this.contextHolder, 3));
      this.deviceInfoProvider = ProviderCache.cached(new DeviceInfoProviderFactory(this.deviceInfo, 2));
      int setKind = CollectionProvider.kind;
      // Single providers go into the first list and providers of whole collections into the
      // second. Each capacity matches the number of adds: 1 item (deviceInfoProvider) and 3
      // collections (two from dataModule plus engineProvider).
      ArrayList engineItems = new ArrayList<>(1);
      ArrayList engineCollections = new ArrayList<>(3);
      engineCollections.add(dataModule.engineSetPrimary);
      engineCollections.add(dataModule.engineSetSecondary);
      engineCollections.add(this.engineProvider);
      engineItems.add(this.deviceInfoProvider);
      // Within this class, listHolder is consumed only through listProvider, which
      // CoreEngineFactory takes.
      this.listHolder = new CollectionProvider(engineItems, engineCollections);
      this.listProvider = ProviderCache.cached(new ListProviderFactory(this.listHolder, 5));
      // clockSource is shared by sharedClock, signalSource, metricsProvider, logProvider,
      // authProvider, networkProvider, dataProvider and CoreEngineFactory.
      this.clockSource = ProviderCache.cached(androidx.activity.n.v);
      this.sharedClock = androidx.activity.e_2.b(this.clockSource, appModule.schedulerSource, 2);
      // sessionSource and requestSource come straight from contextModule and are not passed
      // through ProviderCache.cached.
      this.sessionSource = new SessionSourceFactory(contextModule);
      this.requestSource = new RequestSourceFactory(contextModule);
      this.supportProvider = ProviderCache.cached(new DeviceInfoProviderFactory(appModule.contextSource, 9));
      this.emptyProvider = ProviderCache.cached(androidx.activity.n.x);
      // aggregator joins contextSource, timeProvider, supportProvider, emptyProvider, the policy
      // source and the flags source. It is reused by collector, sessionStore, taskRunner and
      // analyticsSink.
      this.aggregator = ProviderCache.cached(new AggregatorFactory(appModule.contextSource, appModule.timeProvider, this.supportProvider, this.emptyProvider, appModule.policySource, appModule.flagsSource, 0));
      this.collector = ProviderCache.cached(new CollectorFactory(appModule.preferencesSource, appModule.accountSource, this.contextHolder, this.requestSource, this.aggregator, dataModule.eventSource));
      // Within this class, noOpPolicy and defaultPolicy are consumed only by recorder.
      this.noOpPolicy = new NoOpPolicyFactory(0);
      this.defaultPolicy = new DefaultPolicyFactory(2);
      // recorder takes 13 inputs, collector among them. Thin wrappers around it feed separate
      // groups below: recorderWrapper feeds the bundle group, recorderProvider the session group,
      // eventRecorder the report group, sessionMapper the mapper group, clientRecorder the client
      // group and dataRecorder the data list.
      this.recorder = ProviderCache.cached(new RecorderFactory(appModule.contextSource, appModule.schedulerSource, appModule.flagsSource, this.sessionSource, this.contextHolder, dataModule.recorderSource, this.collector, this.noOpPolicy, this.defaultPolicy, appModule.connectivitySource, dataModule.filterSource, dataModule.eventSource, dataModule.journalSource));
      this.recorderWrapper = new RecorderWrapperFactory(this.recorder, 2);
      this.sink = ProviderCache.cached(new SinkFactory(this.contextHolder, appModule.sinkSource, 0));
      this.sinkWrapper = new SinkWrapperFactory(this.sink, 3);
      // The bundle group has 4 items (bundleSetItem, sharedClock, recorderWrapper, sinkWrapper)
      // and 2 collections. The adds are interleaved, but each goes to its own list, so only the
      // order within a list matters.
      ArrayList bundleItems = new ArrayList<>(4);
      ArrayList bundleCollections = new ArrayList<>(2);
      bundleItems.add(dataModule.bundleSetItem);
      bundleCollections.add(dataModule.bundleSetPrimary);
      bundleCollections.add(dataModule.bundleSetSecondary);
      bundleItems.add(this.sharedClock);
      bundleItems.add(this.recorderWrapper);
      bundleItems.add(this.sinkWrapper);
      this.listHolder2 = new CollectionProvider(bundleItems, bundleCollections);
      // bundle feeds networkHelper, sessionStore and analyticsSink.
      this.bundle = ProviderCache.cached(new BundleFactory(this.listHolder2, 4));
      // storage reads the same settingsDefaults as settings. It later feeds storageWrapper,
      // tagProvider, dataListProvider and dataCacheProvider.
      this.storage = ProviderCache.cached(new StorageFactory(appModule.contextSource, appModule.storageRoot, appModule.networkSource, this.sessionSource, this.contextHolder, appModule.preferencesSource, settingsDefaults, 0));
      this.storageWrapper = androidx.appcompat.widget.d_2.b(this.storage, 5);
      this.signalSource = ProviderCache.cached(new EngineProviderFactory(this.clockSource, appModule.schedulerSource, 2));
      this.signalStore = ProviderCache.cached(new SignalStoreFactory(appModule.signalOrigin, dataModule.dispatcherSource, 0));
      this.signalWrapper = ProviderCache.cached(new SignalWrapperFactory(this.signalStore, 3));
      this.recorderProvider = new DeviceInfoProviderFactory(this.recorder, 1);
      // The session group has 5 items and 3 collections. signalWrapper goes in as a collection,
      // while signalSource goes in as a single item.
      ArrayList sessionItems = new ArrayList<>(5);
      ArrayList sessionCollections = new ArrayList<>(3);
      sessionItems.add(dataModule.sessionSetItem);
      sessionItems.add(dataModule.sessionSetExtraItem);
      sessionCollections.add(dataModule.sessionSetPrimary);
      sessionCollections.add(dataModule.sessionSetSecondary);
      sessionItems.add(this.storageWrapper);
      sessionItems.add(this.signalSource);
      sessionCollections.add(this.signalWrapper);
      sessionItems.add(this.recorderProvider);
      this.listHolder3 = new CollectionProvider(sessionItems, sessionCollections);
      // sessionProvider reaches TaskFactorySource, sessionStore and analyticsSink.
      this.sessionProvider = ProviderCache.cached(new SignalWrapperFactory(this.listHolder3, 4));
      this.headerProvider = ProviderCache.cached(new HeaderProviderFactory(this.engine, this.cacheProvider, 0));
      this.tagProvider = ProviderCache.cached(new TagProviderFactory(this.storage, 2));
      this.metricsProvider = ProviderCache.cached(new MetricsProviderFactory(this.clockSource, appModule.schedulerSource, 0));
      this.logProvider = ProviderCache.cached(new LogProviderFactory(this.clockSource, appModule.schedulerSource, 0));
      // eventsProvider comes from BaseBindings and is also handed to RegistryFactory at the end.
      this.eventsProvider = ProviderCache.cached(BaseBindings.eventsSource);
      this.eventMapper = new SignalWrapperFactory(this.eventsProvider, 6);
      // The event group has 1 collection from dataModule and 2 items. eventsRecorder merges them
      // with contextHolder and reaches the report group through eventRecorderWrapper.
      ArrayList eventItems = new ArrayList<>(2);
      ArrayList eventCollections = new ArrayList<>(1);
      eventCollections.add(dataModule.eventSetValues);
      eventItems.add(this.logProvider);
      eventItems.add(this.eventMapper);
      this.listHolder4 = new CollectionProvider(eventItems, eventCollections);
      this.eventsRecorder = ProviderCache.cached(new SignalStoreFactory(this.listHolder4, this.contextHolder, 2));
      this.eventRecorderWrapper = new EventRecorderWrapperFactory(this.eventsRecorder, 2);
      this.eventRecorder = new BundleFactory(this.recorder, 3);
      // eventHelper is the one EventHelperFactory built from networkModule. reportProvider, the
      // registry providers, routingEngine and bundleProvider all take it, while createBundle asks
      // EventHelperFactory.provide directly instead of using this field.
      EventHelperFactory eventHelperFactory = new EventHelperFactory(networkModule);
      this.eventHelper = eventHelperFactory;
      this.reportProvider = ProviderCache.cached(new ReportProviderFactory(this.eventHelper, this.cacheWrapper, appModule.schedulerSource, 0));
      this.reportWrapper = new DeviceInfoProviderFactory(this.reportProvider, 5);
      // The report group has 7 items (two from dataModule plus tagProvider, metricsProvider,
      // eventRecorderWrapper, eventRecorder and reportWrapper) and 3 collections (two from
      // dataModule plus headerProvider). reportFactory wraps the merged result and is passed to
      // TaskFactorySource.
      ArrayList reportItems = new ArrayList<>(7);
      ArrayList reportCollections = new ArrayList<>(3);
      reportItems.add(dataModule.reportSetItem);
      reportItems.add(dataModule.reportSetExtraItem);
      reportCollections.add(dataModule.reportSetPrimary);
      reportCollections.add(dataModule.reportSetSecondary);
      reportCollections.add(this.headerProvider);
      reportItems.add(this.tagProvider);
      reportItems.add(this.metricsProvider);
      reportItems.add(this.eventRecorderWrapper);
      reportItems.add(this.eventRecorder);
      reportItems.add(this.reportWrapper);
      this.listHolder5 = new CollectionProvider(reportItems, reportCollections);
      this.reportFactory = ProviderCache.cached(new ReportAggregatorFactory(this.listHolder5, 2));
      // The mapper group has 1 item and 1 collection, merged in sessionProvider2, which
      // CoreEngineFactory takes.
      this.sessionMapper = new SessionMapperFactory(this.recorder, 7);
      ArrayList mapperItems = new ArrayList<>(1);
      ArrayList mapperCollections = new ArrayList<>(1);
      mapperCollections.add(dataModule.sessionMapperValues);
      mapperItems.add(this.sessionMapper);
      this.listHolder6 = new CollectionProvider(mapperItems, mapperCollections);
      this.sessionProvider2 = ProviderCache.cached(new SinkWrapperFactory(this.listHolder6, 4));
      this.taskHelper = ProviderCache.cached(new TaskHelperFactory(this.contextHolder, appModule.accountSource, 2));
      this.taskWrapper = new CacheFactory(this.taskHelper, 3);
      // The following lists are filled but never handed on.
      ArrayList taskItems = new ArrayList<>(1);
      new ArrayList<>(1).add(dataModule.taskSetValues);
      taskItems.add(this.taskWrapper);
      setKind = CollectionProvider.kind;
      // The auth group has 1 item and 1 collection. authFactory wraps it and feeds
      // TaskFactorySource and analyticsSink.
      this.authProvider = ProviderCache.cached(new AuthProviderFactory(this.clockSource, appModule.schedulerSource, 0));
      ArrayList authItems = new ArrayList<>(1);
      ArrayList authCollections = new ArrayList<>(1);
      authCollections.add(dataModule.authSetValues);
      authItems.add(this.authProvider);
      this.listHolder8 = new CollectionProvider(authItems, authCollections);
      this.authFactory = ProviderCache.cached(new CacheFactory(this.listHolder8, 4));
      this.clientProvider = ProviderCache.cached(new RecorderWrapperFactory(this.deviceInfo, 3));
      this.clientRecorder = new EventRecorderWrapperFactory(this.recorder, 4);
      // The client group has 6 items and 4 collections. The merged listHolder9 becomes
      // settingsProvider, an input of CoreEngineFactory.
      ArrayList clientItems = new ArrayList<>(6);
      ArrayList clientCollections = new ArrayList<>(4);
      clientItems.add(dataModule.clientSetItem);
      clientCollections.add(dataModule.clientSetPrimary);
      clientItems.add(dataModule.clientSetSecondItem);
      clientItems.add(dataModule.clientSetThirdItem);
      clientCollections.add(dataModule.clientSetSecondary);
      clientCollections.add(dataModule.clientSetTertiary);
      clientCollections.add(dataModule.clientSetQuaternary);
      clientItems.add(dataModule.clientSetFourthItem);
      clientItems.add(this.clientProvider);
      clientItems.add(this.clientRecorder);
      this.listHolder9 = new CollectionProvider(clientItems, clientCollections);
      this.settingsProvider = ProviderCache.cached(new SessionMapperFactory(this.listHolder9, 9));
      // networkHelper is built on bundle, so the network group depends on the bundle group above.
      this.networkHelper = ProviderCache.cached(new BundleFactory(this.bundle, 1));
      this.networkWrapper = new NetworkWrapperFactory(this.networkHelper, 3);
      this.networkProvider = ProviderCache.cached(new SignalStoreFactory(this.clockSource, appModule.schedulerSource, 1));
      // The network group has 2 items (networkWrapper, networkProvider) and 1 collection.
      // networkFactory feeds sessionStore and analyticsSink.
      ArrayList networkItems = new ArrayList<>(2);
      ArrayList networkCollections = new ArrayList<>(1);
      networkCollections.add(dataModule.networkSetValues);
      networkItems.add(this.networkWrapper);
      networkItems.add(this.networkProvider);
      this.listHolder10 = new CollectionProvider(networkItems, networkCollections);
      this.networkFactory = ProviderCache.cached(new EventRecorderWrapperFactory(this.listHolder10, 6));
      Collections.emptyList();
      new ArrayList<>(1).add(dataModule.networkExtraValues);
      setKind = CollectionProvider.kind;
      this.dataListProvider = ProviderCache.cached(new ListProviderFactory(this.storage, 4));
      ArrayList dataListItems = new ArrayList<>(1);
      Collections.emptyList();
      dataListItems.add(this.dataListProvider);
      setKind = CollectionProvider.kind;
      this.dataProvider = ProviderCache.cached(new StorageContextFactory(this.clockSource, appModule.schedulerSource, 0));
      this.dataRecorder = new DataRecorderFactory(this.recorder, 0);
      ArrayList dataItems = new ArrayList<>(2);
      new ArrayList<>(1).add(dataModule.dataSetValues);
      dataItems.add(this.dataProvider);
      dataItems.add(this.dataRecorder);
      setKind = CollectionProvider.kind;
      this.dataCacheProvider = ProviderCache.cached(new DataRecorderFactory(this.storage, 1));
      ArrayList dataCacheItems = new ArrayList<>(1);
      Collections.emptyList();
      dataCacheItems.add(this.dataCacheProvider);
      setKind = CollectionProvider.kind;
      // helperProvider is created from contextModule and used by dataHelper and the three registry
      // reader, writer and store factories.
      this.helperProvider = new HelperSourceFactory(contextModule);
      this.dataHelper = new DataHelperFactory(this.contextHolder, this.helperProvider, dataModule.viewSource, this.requestSource, dataModule.formatSource);
      ArrayList helperItems = new ArrayList<>(1);
      ArrayList helperCollections = new ArrayList<>(1);
      helperCollections.add(dataModule.helperSetValues);
      helperItems.add(dataModule.helperSetItem);
      // The helper group uses only dataModule inputs, one item and one collection; helperWrapper
      // hands it to CoreEngineFactory.
      this.listHolder11 = new CollectionProvider(helperItems, helperCollections);
      this.helperWrapper = new HelperWrapperFactory(this.listHolder11);
      // coreEngine gathers groups built above (listProvider, settingsProvider, helperWrapper,
      // sessionProvider2) plus dataHelper and clockSource. It is not passed through
      // ProviderCache.cached, and the factory itself is handed to RegistryFactory.
      CoreEngineFactory coreEngineFactory = new CoreEngineFactory(this.sessionSource, this.contextHolder, this.listProvider, this.settingsProvider, dataModule.coreEngineSource, this.dataHelper, this.clockSource, this.helperWrapper, this.sessionProvider2);
      this.coreEngine = coreEngineFactory;
      StorageHelperFactory storageHelperFactory = new StorageHelperFactory(storageModule);
      this.storageHelper = storageHelperFactory;
      this.requestProvider = ProviderCache.cached(new TaskHelperFactory(this.storageHelper, appModule.handlerSource, 3));
      this.requestProvider2 = androidx.activity.e_2.b(this.engine, this.cacheProvider, 0);
      // The request group has no single items, only two collections: one from dataModule and
      // requestProvider2.
      List requestItems = Collections.emptyList();
      ArrayList requestCollections = new ArrayList<>(2);
      requestCollections.add(dataModule.requestSetValues);
      requestCollections.add(this.requestProvider2);
      this.requestWrapper = new CollectionProvider(requestItems, requestCollections);
      // requestHolder combines hostSource, the request group and contextHolder, and is passed to
      // TaskFactorySource.
      this.requestHolder = ProviderCache.cached(new RequestHolderFactory(dataModule.hostSource, this.requestWrapper, this.contextHolder, 2));
      // taskFactory takes 20 inputs, drawn from the report, session, auth and request groups, so
      // it has to come after all of them.
      this.taskFactory = ProviderCache.cached(
         new TaskFactorySource(
            dataModule.hostSource,
            dataModule.notifierSource,
            storageSourceFactory,
            storageHelperFactory,
            eventHelperFactory,
            appModule.connectivitySource,
            this.reportFactory,
            this.sessionProvider,
            this.authFactory,
            contextHolderFactory,
            appModule.settingsSource,
            dataModule.dispatcherSource,
            this.engine,
            this.requestProvider,
            appModule.handlerSource,
            this.requestHolder,
            appModule.accountSource,
            dataModule.eventSource,
            appModule.analyticsSource,
            this.emptyProvider
         )
      );
      // taskFactoryWrapper feeds sessionBridge and RegistryFactory.
      TaskFactoryWrapperFactory taskFactoryWrapperFactory = new TaskFactoryWrapperFactory(this.taskFactory);
      this.taskFactoryWrapper = taskFactoryWrapperFactory;
      this.metaProvider = ProviderCache.cached(new CacheFactory(appModule.settingsSource, 7));
      // sessionEngine is shared by sessionBridge and taskRunner.
      this.sessionEngine = ProviderCache.cached(new SessionEngineFactory(this.metaProvider, appModule.schedulerSource, dataModule.hostSource, appModule.handlerSource, 0));
      this.sessionBridge = new SessionBridgeFactory(dataModule.hostBridgeSource, this.storageHelper, this.sessionEngine, this.taskFactoryWrapper, 1);
      this.storageBridge = new TaskHelperFactory(dataModule.hostBridgeSource, this.storageHelper, 4);
      this.eventBridge = new EventBridgeFactory(this.eventHelper);
      this.eventBridgeProvider = ProviderCache.cached(new DeviceInfoProviderFactory(this.eventBridge, 6));
      // The routing engine joins the two bridges with eventHelper and eventBridgeProvider. It is
      // used directly, without ProviderCache.cached, by bundleProvider and RegistryFactory.
      RoutingEngineFactory routingEngineFactory = new RoutingEngineFactory(
         appModule.timeProvider, dataModule.dispatcherSource, this.cacheWrapper, this.eventHelper, this.sessionBridge, this.storageBridge, appModule.schedulerSource, this.eventBridgeProvider
      );
      this.routingEngine = routingEngineFactory;
      // A placeholder handle. It exists before its real source so that registryReader,
      // registryWriter, registryStore, registryMetrics and bundleProvider can be built with it,
      // even though the registry's own factory needs those five.
      this.registry = new DelegatingProvider();
      this.registryReader = ProviderCache.cached(new RegistryReaderFactory(this.helperProvider, this.registry, this.eventHelper, 0));
      this.registryWriter = ProviderCache.cached(new RegistryWriterFactory(this.helperProvider, this.registry, this.eventHelper, 0));
      this.registryStore = ProviderCache.cached(new RegistryStoreFactory(this.helperProvider, this.registry, this.eventHelper, appModule.networkSource, 2));
      this.registryMetrics = ProviderCache.cached(new MetricsProviderFactory(this.registry, this.eventHelper, 1));
      // bundleProvider needs both the registry placeholder and routingEngine; createBundle hands
      // it on.
      this.bundleProvider = ProviderCache.cached(new BundleProviderFactory(appModule.contextSource, this.eventHelper, this.routingEngine, this.registry, 1));
      ResourceRecorderFactory resourceRecorderFactory = new ResourceRecorderFactory(appModule.contextSource, dataModule.dispatcherSource);
      this.resourceRecorder = resourceRecorderFactory;
      // Closes the cycle by pointing the placeholder at RegistryFactory, which has 19 inputs and
      // consumes the five providers that were built with this.registry. This must stay after all
      // of them are assigned, or it would receive null fields.
      DelegatingProvider.setDelegate(this.registry, ProviderCache.cached(new RegistryFactory(
         coreEngineFactory,
         appModule.schedulerSource,
         eventHelperFactory,
         taskFactoryWrapperFactory,
         routingEngineFactory,
         cacheWrapperFactory,
         dataModule.notifierSource,
         this.registryReader,
         this.registryWriter,
         this.registryStore,
         this.registryMetrics,
         this.bundleProvider,
         resourceRecorderFactory,
         appModule.connectivitySource,
         appModule.settingsSource,
         appModule.contextSource,
         this.eventBridgeProvider,
         this.eventsProvider,
         appModule.registrySource
      )));
      // sessionStore and analyticsSink share six inputs: sessionProvider, bundle,
      // sessionStoreSource, networkFactory, analyticsHandlerSource and aggregator. analyticsSink
      // adds authFactory, networkSource, accountSource and preferencesSource.
      this.sessionStore = ProviderCache.cached(new SessionStoreFactory(this.sessionProvider, this.bundle, dataModule.sessionStoreSource, this.networkFactory, dataModule.analyticsHandlerSource, this.contextHolder, this.requestSource, this.aggregator));
      this.taskSource = ProviderCache.cached(new TaskSourceFactory(dataModule.hostSource, this.contextHolder, 2));
      // RegistryStoreFactory is reused here with different inputs: scheduler, sessionEngine,
      // taskSource and aggregator. Several factory classes in this constructor are reused in the
      // same way, with other arguments and another trailing number.
      this.taskRunner = ProviderCache.cached(new RegistryStoreFactory(appModule.schedulerSource, this.sessionEngine, this.taskSource, this.aggregator, 1));
      this.analyticsSink = ProviderCache.cached(new AnalyticsSinkFactory(this.sessionProvider, this.bundle, dataModule.sessionStoreSource, this.networkFactory, dataModule.analyticsHandlerSource, this.authFactory, appModule.networkSource, appModule.accountSource, appModule.preferencesSource, this.aggregator));
   }

   @Override
   public final ComponentBundle createBundle() {
      // Each call builds a new ComponentBundle. The output, event helper and storage helper are
      // resolved now from the modules, while bundleProvider is passed wrapped by
      // ProviderCache.lazy instead of being resolved here.
      OutputSource output = OutputFactory.provide(this.dataModule.outputSource);
      EventHelper eventHelper = EventHelperFactory.provide(this.networkModule);
      StorageHelper storageHelper = StorageHelperFactory.provide(this.storageModule);
      return new ComponentBundle(output, eventHelper, storageHelper, ProviderCache.lazy(this.bundleProvider));
   }

   @Override
   public final DataRegistry getDataRegistry() {
      // Resolves through the delegate set at the end of the constructor. The cast throws
      // ClassCastException if that object is not a DataRegistry.
      return (DataRegistry)this.registry.get();
   }

   @Override
   public final TaskRunner getTaskRunner() {
      // Like the other getters, this resolves at call time rather than in the constructor, and the
      // cast fails with ClassCastException on a mismatched type.
      return (TaskRunner)this.taskRunner.get();
   }

   @Override
   public final SessionStore getSessionStore() {
      return (SessionStore)this.sessionStore.get();
   }

   @Override
   public final AnalyticsSink getAnalyticsSink() {
      return (AnalyticsSink)this.analyticsSink.get();
   }

   @Override
   public final ComponentHook getComponentHook() {
      throw null;
   }

   @Override
   public final ComponentListener getComponentListener() {
      throw null;
   }

   @Override
   public final ComponentReporter getComponentReporter() {
      throw null;
   }
}
