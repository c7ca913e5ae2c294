/*
 * Builds and holds a large graph of Provider objects for ad requests, signal collection, command
 * handling, rendering and caching. The constructor stores the app and activity components, calls
 * initialize to build the base providers (flags, session and init state, rate settings, user
 * agent, event logger, stage map), and then builds every final provider on top of them. Later
 * providers are made from earlier fields, so assignment order matters: a factory given a field
 * that is not yet assigned receives null. Sets come from SetProvider, built from one list of
 * single providers and one list of collection-supplying providers, and named groups come from
 * LinkedHashMap instances wrapped in ProviderMap or InstanceMap. The overridden methods hand out
 * the request processor and the event listener set by calling get on their providers, and create a
 * user-messages component on demand.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Final subclass of SessionFactory whose state is almost entirely Provider fields; apart from
 * construction, its behavior is the three overridden methods at the end, two of which only call
 * get on a provider built in the constructor.
 */
public final class AdServiceComponent extends SessionFactory {
  /**
   * Field initializers run before the constructor body, so self already equals this when
   * selfProvider wraps it. Factories that take selfProvider therefore receive this component while
   * its constructor is still running, and every field assigned after that point is still null at
   * that moment.
   */
  public final AdServiceComponent self = this;

  /**
   * Source of the app-wide providers (context, executors, config, clock, preferences, database and
   * others) that almost every factory below takes; initialize reads it through this.appComponent,
   * so it has to be set before initialize is called.
   */
  public final AppComponent3 appComponent;

  /**
   * Passed to initialize as an argument and read again in the constructor by
   * eventListenersProvider and by the activity-bound factories near the end.
   */
  public final ActivityComponent activityComponent;

  /**
   * This field and the ones after it, up to userAgentMonitorProvider, are not final because
   * initialize assigns them rather than the constructor body; the constructor reads many of them,
   * so initialize has to run before any of that code.
   */
  public Provider flagsReaderProvider;

  public Provider flagsListenerProvider;

  /**
   * Read twice: by sessionStateProvider inside initialize and by adRequestProvider in the
   * constructor.
   */
  public Provider contextReaderProvider;

  /**
   * Holds the same object as the local settings in initialize, which goes into
   * SessionStateFactory; adRequestProvider later takes it as well.
   */
  public Provider renderSettingsProvider;

  /**
   * Input to initStateProvider, stageRunnerProvider and renderViewProvider, so all three see the
   * same session-state provider.
   */
  public Provider sessionStateProvider;

  public Provider sdkInitManagerProvider;

  /**
   * Read by its listener adapter in initialize and by five constructor factories: pipeline
   * handler, service, setting, option and selector variants.
   */
  public Provider initStateProvider;

  public Provider initListenerProvider;

  /**
   * Built from the Rate argument. It is read by the rate handler, user agent and inspector monitor
   * in initialize and by twenty factories in the constructor, so it must be assigned before all of
   * them.
   */
  public Provider rateSettingsProvider;

  /**
   * Built from rateSettingsProvider, which is why rateSettingsProvider is assigned first; the user
   * agent, inspector monitor, renderer state, rate scheduler and a worker signal all take it.
   */
  public Provider rateHandlerProvider;

  /**
   * Read in initialize by the user-agent loader and monitor, and in the constructor by view
   * signals, rate tracking, request logging, the first-party renderer and the render pipeline.
   */
  public Provider userAgentProvider;

  public Provider userAgentLoaderProvider;

  public Provider userAgentListenerProvider;

  /**
   * Shared event-logger provider; initialize wraps it once as a listener option, and the
   * constructor wraps it again in module, handler, adapter, executor, invoker, service, extended
   * and observer factories.
   */
  public Provider eventLoggerProvider;

  public Provider eventLoggerListenerProvider;

  public Provider activityObserverProvider;

  public Provider inspectorMonitorProvider;

  public Provider inspectorListenerProvider;

  public Provider signalsStageProvider;

  public Provider rendererStageProvider;

  /**
   * Map with two entries, Stage.SIGNALS and Stage.RENDERER; stageRunnerProvider receives it cast
   * back to ProviderMap.
   */
  public Provider stageMapProvider;

  public Provider stageRunnerProvider;

  /**
   * Enters requestListenersProvider in the constructor as the first of its two collection entries.
   */
  public Provider stageRunnerListenerProvider;

  /**
   * Set of two single providers and no collection entries; userAgentMonitorProvider takes it cast
   * back to SetProvider.
   */
  public Provider defaultSourcesProvider;

  /**
   * The last field initialize assigns; the first statement after initialize builds
   * userAgentSelectorProvider from it.
   */
  public Provider userAgentMonitorProvider;

  /**
   * From here to activityStateProvider the fields are final, so Java requires the constructor to
   * assign each one exactly once, and each is assigned only after the providers it takes.
   */
  public final Provider userAgentSelectorProvider;

  public final Provider eventLoggerModuleProvider;

  /**
   * Shared by the status monitor, the status request and the network fetcher.
   */
  public final Provider statusProvider;

  public final Provider statusReaderProvider;

  public final Provider statusCacheProvider;

  public final Provider statusLoaderProvider;

  public final Provider statusMonitorProvider;

  public final Provider statusComponentProvider;

  public final Provider requestListenersProvider;

  public final Provider requestListenerSetProvider;

  /**
   * Shared dispatcher built over the request listener set; the rate monitor, ad request, three
   * renderer factories, render pipeline, cache entry monitor and fetcher, and request processor
   * all take it.
   */
  public final Provider listenerDispatcherProvider;

  /**
   * Bound to the Rate argument and the context; it feeds the rate reader, tracker and monitor,
   * layout signals, the cookie command, render task, renderer selector, several renderers and the
   * network client.
   */
  public final Provider rateStateProvider;

  public final Provider rateReaderProvider;

  public final Provider rateTrackerProvider;

  public final Provider rateMonitorProvider;

  public final Provider packageSignalSourceProvider;

  public final Provider packageSignalProvider;

  public final Provider signalSourcesProvider;

  public final Provider clientSignalSourceProvider;

  public final Provider clientSignalProvider;

  public final Provider appSignalSourceProvider;

  public final Provider appSignalProvider;

  public final Provider contextSignalSourceProvider;

  public final Provider contextSignalProvider;

  public final Provider networkSignalProvider;

  public final Provider locationSignalProvider;

  public final Provider packageInfoSignalProvider;

  public final Provider audioSignalProvider;

  public final Provider batterySignalProvider;

  public final Provider displaySignalProvider;

  public final Provider storageSignalSourceProvider;

  public final Provider storageSignalProvider;

  public final Provider emptySignalSourceProvider;

  public final Provider executorSignalProvider;

  public final Provider browserSignalSourceProvider;

  public final Provider browserSignalProvider;

  public final Provider telephonySignalProvider;

  public final Provider deviceSignalSourceProvider;

  public final Provider deviceSignalProvider;

  public final Provider triggerNetworkSchedulerProvider;

  public final Provider triggerSignalSourceProvider;

  public final Provider triggerSignalProvider;

  public final Provider idSignalSourceProvider;

  public final Provider idSignalProvider;

  public final Provider emptySignalProvider;

  public final Provider workerSignalsProvider;

  public final Provider inspectorSignalSourceProvider;

  public final Provider inspectorSignalProvider;

  public final Provider rateSignalSourceProvider;

  public final Provider rateSignalProvider;

  public final Provider appSetSignalSourceProvider;

  public final Provider appSetSignalProvider;

  public final Provider memorySignalProvider;

  public final Provider configSignalSourceProvider;

  public final Provider configSignalProvider;

  public final Provider adapterSignalProvider;

  public final Provider screenSignalSourceProvider;

  public final Provider screenSignalProvider;

  public final Provider sdkSignalProvider;

  public final Provider resourceSignalSourceProvider;

  public final Provider resourceSignalProvider;

  public final Provider clockedStateProvider;

  public final Provider viewStateProvider;

  public final Provider viewStateHolderProvider;

  public final Provider viewSignalProvider;

  public final Provider clockSignalProvider;

  public final Provider signalSourcesComponentProvider;

  public final Provider rateLimitProvider;

  public final Provider rateLimitSignalProvider;

  public final Provider rateTrackingSignalProvider;

  public final Provider sdkInitSignalProvider;

  public final Provider flagsSignalProvider;

  public final Provider rendererConfigStateProvider;

  public final Provider rendererConfigSignalProvider;

  public final Provider preferencesSelectorProvider;

  public final Provider layoutSignalProvider;

  public final Provider rateHandlerSignalProvider;

  public final Provider versionSignalProvider;

  public final Provider topicsClientProvider;

  public final Provider topicsSignalProvider;

  /**
   * Set of all device, app and SDK signal providers collected by signalsBuilder;
   * signalCollectorProvider takes it as its signal list.
   */
  public final Provider allSignalsProvider;

  public final Provider requestConfigSelectorProvider;

  public final Provider signalCollectorProvider;

  public final Provider rendererStateProvider;

  public final Provider rendererStateSelectorProvider;

  public final Provider rendererListenersProvider;

  public final Provider rendererListenerServiceProvider;

  /**
   * Central ad request provider; statusRequestProvider and requestProcessorProvider both take it,
   * so both sides share the same factory.
   */
  public final Provider adRequestProvider;

  public final Provider statusRequestProvider;

  public final Provider statusRequestSchedulerProvider;

  public final Provider statusRequestModuleProvider;

  public final Provider eventListenersSetProvider;

  /**
   * Backs eventListeners(); it combines activityComponent with eventListenersSetProvider.
   */
  public final Provider eventListenersProvider;

  public final Provider requestLoggerProvider;

  public final Provider setAppMeasurementNpaProvider;

  public final Provider setInspectorServerDataProvider;

  public final Provider configCommandsProvider;

  public final Provider setCookieProvider;

  public final Provider setRenderInBrowserProvider;

  public final Provider contentUrlOptedOutSettingProvider;

  public final Provider contentVerticalOptedOutSettingProvider;

  public final Provider setAppMeasurementConsentConfigProvider;

  public final Provider setInspectorGestureProvider;

  public final Provider setTestModeProvider;

  public final Provider setPrivacyPreservingApiConsentProvider;

  public final Provider invokeGetTopicsApiProvider;

  public final Provider commandsProvider;

  public final Provider commandMapProvider;

  public final Provider errorReporterProvider;

  /**
   * Built from the Rate argument and rateHandlerProvider; ad storage, the recursive renderer, the
   * render pipeline and the request processor all take it.
   */
  public final Provider rateSchedulerProvider;

  public final Provider adStorageProvider;

  public final Provider rateOptionsProvider;

  public final Provider sharedDefaultsProvider;

  public final Provider renderTaskProvider;

  /**
   * Wraps self; the renderer selector, third-party renderer helper, first-party renderer, custom
   * renderer helper and custom-tabs renderer receive it.
   */
  public final Provider selfProvider;

  public final Provider rendererSelectorProvider;

  public final Provider preferenceReaderProvider;

  public final Provider rtbRendererInterstitialProvider;

  public final Provider thirdPartyRendererHelperProvider;

  public final Provider thirdPartyRendererProvider;

  public final Provider renderViewConfigProvider;

  public final Provider customTabsModuleProvider;

  public final Provider renderViewProvider;

  public final Provider firstPartyRendererProvider;

  public final Provider customRendererJobProvider;

  public final Provider customRendererHelperProvider;

  public final Provider customRendererProvider;

  public final Provider customTabsRendererProvider;

  public final Provider ratePolicyProvider;

  public final Provider jobRunnerProvider;

  public final Provider activityBoundProvider;

  public final Provider recursiveRendererProvider;

  public final Provider renderersProvider;

  /**
   * Registry over the six named renderers; both the renderer dispatcher and the render pipeline
   * take it.
   */
  public final Provider rendererRegistryProvider;

  public final Provider rendererDispatcherProvider;

  public final Provider renderPipelineProvider;

  public final Provider viewStateListenerProvider;

  public final Provider initStateHandlerProvider;

  public final Provider pipelineListenersProvider;

  public final Provider pipelineListenerHandlerProvider;

  public final Provider emptyInstanceProvider;

  public final Provider cacheClientProvider;

  public final Provider cacheStoreProvider;

  public final Provider cacheManagerProvider;

  public final Provider cacheLoaderProvider;

  public final Provider networkClientProvider;

  public final Provider networkRequestProvider;

  public final Provider networkFetcherProvider;

  public final Provider fetchersProvider;

  public final Provider viewStateOptionProvider;

  public final Provider initStateServiceProvider;

  public final Provider appStateProvider;

  public final Provider appStateSelectorProvider;

  public final Provider cacheKeySourceProvider;

  public final Provider userAgentComponentProvider;

  public final Provider eventLoggerHandlerProvider;

  public final Provider activityHandlersProvider;

  public final Provider inspectorMonitorHandlerProvider;

  public final Provider cacheQueryProvider;

  public final Provider cacheQuerySettingProvider;

  public final Provider cacheSizeSignalProvider;

  public final Provider cacheSizeHandlerProvider;

  public final Provider fetchListenersProvider;

  public final Provider fetchListenerGroupProvider;

  public final Provider fetcherRegistryProvider;

  public final Provider cacheEntryReaderProvider;

  public final Provider cacheEntryLoaderProvider;

  public final Provider cacheEntryMonitorProvider;

  public final Provider cacheEntryWriterProvider;

  public final Provider cacheEntryStoreProvider;

  public final Provider cacheEntryPairProvider;

  public final Provider cacheEntryFetcherProvider;

  /**
   * Backs requestProcessor(). It takes thirteen providers, so it is assigned after every chain it
   * consumes: commands, render pipeline, cache loader, ad request, fetcher registry and cache
   * entry providers.
   */
  public final Provider requestProcessorProvider;

  public final Provider eventLoggerListenerAdapterProvider;

  public final Provider staticHandlerProvider;

  public final Provider viewStateSourceProvider;

  public final Provider eventLoggerExecutorProvider;

  public final Provider activityExtendedHandlerProvider;

  public final Provider emojiSupportProvider;

  public final Provider emojiSupportHandlerProvider;

  public final Provider rateCommandProvider;

  public final Provider viewStateGeneralProvider;

  public final Provider initStateSettingProvider;

  public final Provider eventLoggerInvokerProvider;

  public final Provider activityHandlerProvider;

  public final Provider activityListenerProvider;

  public final Provider viewStateWorkerProvider;

  public final Provider initStateOptionProvider;

  public final Provider eventLoggerServiceProvider;

  public final Provider activityCallbackProvider;

  public final Provider primaryConstantProvider;

  public final Provider fixedValueProvider;

  public final Provider activityEventProvider;

  public final Provider viewStateSelectorProvider;

  public final Provider rendererStateHandlerProvider;

  public final Provider initStateSelectorProvider;

  public final Provider userAgentSourceProvider;

  public final Provider observerProxyProvider;

  public final Provider activityServiceProvider;

  public final Provider activityStateProvider;

  /**
   * These thirteen fields are assigned at the end of the constructor like the final ones, but they
   * are declared non-final, so code holding this component can reassign them.
   */
  public Provider statusRequestCommandProvider;

  public Provider eventLoggerExtendedProvider;

  public Provider activityStateChangeProvider;

  public Provider activityStateSetProvider;

  public Provider activityStateComponentProvider;

  public Provider activityInitialEventProvider;

  public Provider defaultListenerProvider;

  public Provider activitySettingProvider;

  public Provider activityModuleProvider;

  public Provider activityModulesProvider;

  public Provider activityModulesSettingProvider;

  public Provider indexedConstantProvider;

  public Provider secondaryConstantProvider;

  /**
   * Stores the two components, lets initialize build the base providers, then assigns every final
   * field in dependency order. Of the remaining arguments, rate, storage, jobsScheduler,
   * observerProxy and triggerNetworkScheduler are wrapped into factories here, and
   * thirdPartySDKInitManager reaches initialize.
   */
  public AdServiceComponent(AppComponent3 appComponent, events.Event vEvent, routing.Router router, routing.Router changeConsentStatusRouter, ObserverProxy observerProxy, ActivityComponent activityComponent, Rate rate, Storage storage, JobsScheduler jobsScheduler, TriggerPoolManager triggerPoolManager, ThirdPartySdkInitManager thirdPartySDKInitManager, TriggerNetworkScheduler triggerNetworkScheduler) {
    // Must be set before initialize, which dereferences this.appComponent for almost every
    // provider it builds; calling initialize first would throw NullPointerException.
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    // Has to come before every assignment below. userAgentMonitorProvider, eventLoggerProvider,
    // stageRunnerListenerProvider, rateSettingsProvider and other fields it sets are read from
    // here on, and an unassigned field would be passed along as null.
    initialize(vEvent, router, changeConsentStatusRouter, observerProxy, activityComponent, rate, storage, jobsScheduler, null, thirdPartySDKInitManager);
    this.userAgentSelectorProvider = common.ProviderSelectors.select(this.userAgentMonitorProvider, 5);
    this.eventLoggerModuleProvider = new ModuleFactory(this.eventLoggerProvider, 7);
    // Start of the status chain: a reader over the context, a cache combining that reader with the
    // app cache, a loader on the background executor, and a monitor joining the loader with
    // statusProvider. statusProvider and statusCacheProvider are later reused by
    // statusRequestProvider.
    this.statusProvider = CachingProvider.wrap(modules.StatusFactories.STATUS);
    this.statusReaderProvider = new StatusReaderFactory(appComponent.contextProvider);
    this.statusCacheProvider = new StatusCacheFactory(this.statusReaderProvider, appComponent.cacheProvider);
    this.statusLoaderProvider = new StatusLoaderFactory(this.statusCacheProvider, appComponent.backgroundExecutorProvider);
    this.statusMonitorProvider = new StatusMonitorFactory(this.statusProvider, this.statusLoaderProvider);
    // The wrapped status component becomes the second single entry of the request listener set
    // below.
    this.statusComponentProvider = CachingProvider.wrap(new ComponentFactory(this.statusMonitorProvider, 6));
    // Each list keeps its own insertion order, so the interleaved adds give the singles
    // userAgentSelector then statusComponent, and the collections stageRunnerListener then
    // eventLoggerModule; capacity 2 matches each list's final size.
    ArrayList requestProviders = new ArrayList<>(2);
    ArrayList requestCollections = new ArrayList<>(2);
    requestCollections.add(this.stageRunnerListenerProvider);
    requestProviders.add(this.userAgentSelectorProvider);
    requestCollections.add(this.eventLoggerModuleProvider);
    requestProviders.add(this.statusComponentProvider);
    // SetProvider takes the single providers first and the collection providers second, the same
    // split the builders below keep in their providers and collectionProviders lists.
    this.requestListenersProvider = new SetProvider(requestProviders, requestCollections);
    this.requestListenerSetProvider = new ListenerSetFactory(this.requestListenersProvider);
    // Binds the request listener set to the app executor; many later factories take this one
    // wrapped instance as their dispatcher.
    this.listenerDispatcherProvider = CachingProvider.wrap(new ExecutorBoundFactory(appComponent.executorProvider, this.requestListenerSetProvider, 5));
    // Wrapped once here so that the reader, tracker, monitor and all later users share the same
    // rate-state provider.
    this.rateStateProvider = CachingProvider.wrap(new RateBoundFactory(rate, appComponent.contextProvider));
    this.rateReaderProvider = new RateReaderFactory(this.rateStateProvider);
    // The tracker takes both the state and the reader, so rateReaderProvider has to be assigned
    // first.
    this.rateTrackerProvider = CachingProvider.wrap(new DualFactory(this.rateStateProvider, this.rateReaderProvider, 2));
    this.rateMonitorProvider = CachingProvider.wrap(new MonitorFactory(this.listenerDispatcherProvider, this.rateStateProvider, 1));
    // From here on, each signal is usually built in two steps: a source factory over app
    // providers, then a wrapper that binds the source to the app executor.
    this.packageSignalSourceProvider = new PackageSignalFactory(appComponent.packageInfoProvider, this.rateSettingsProvider, appComponent.contextProvider, appComponent.versionInfoProvider);
    this.packageSignalProvider = new SignalWrapperFactory(this.packageSignalSourceProvider, appComponent.executorProvider, 5);
    // One single entry and an immutable empty collection list; Collections.emptyList rejects add
    // with UnsupportedOperationException, so adding a collection entry here would need a mutable
    // list.
    ArrayList signalSourceProviders = new ArrayList<>(1);
    List signalSourceCollections = Collections.emptyList();
    signalSourceProviders.add(androidx.activity.n.w);
    this.signalSourcesProvider = new SetProvider(signalSourceProviders, signalSourceCollections);
    // The client signal takes signalSourcesProvider, which signalSourcesComponentProvider reuses
    // further down.
    this.clientSignalSourceProvider = new ClientSignalFactory(appComponent.contextProvider, this.signalSourcesProvider);
    this.clientSignalProvider = new TimedFactory(this.clientSignalSourceProvider, appComponent.executorProvider, 1);
    this.appSignalSourceProvider = new AppSignalFactory(appComponent.preferencesProvider, appComponent.appInfoProvider, appComponent.deviceInfoProvider);
    this.appSignalProvider = new GuardedFactory(this.appSignalSourceProvider, appComponent.executorProvider, 2);
    this.contextSignalSourceProvider = new ContextSignalFactory(appComponent.contextProvider);
    this.contextSignalProvider = new RateBoundFactory(this.contextSignalSourceProvider, appComponent.executorProvider, 2);
    this.networkSignalProvider = new NetworkSignalFactory(appComponent.networkStateProvider, appComponent.networkInfoProvider, appComponent.signalTimeoutProvider, appComponent.executorProvider, 0);
    this.locationSignalProvider = new LocationSignalFactory(appComponent.locationProvider, appComponent.locationSettingsProvider, appComponent.signalTimeoutProvider, appComponent.executorProvider, 1);
    this.packageInfoSignalProvider = new ScheduledFactory(appComponent.packageInfoProvider, appComponent.executorProvider, 6);
    this.audioSignalProvider = new AudioSignalFactory(appComponent.audioProvider, appComponent.audioSettingsProvider, appComponent.signalTimeoutProvider, appComponent.executorProvider);
    this.batterySignalProvider = new BoundedFactory(appComponent.batteryProvider, appComponent.executorProvider, 5);
    this.displaySignalProvider = new TripleFactory(appComponent.displayProvider, appComponent.signalTimeoutProvider, appComponent.executorProvider, 3);
    this.storageSignalSourceProvider = new StorageSignalFactory(appComponent.storageInfoProvider, appComponent.contextProvider);
    this.storageSignalProvider = new BoundedFactory(this.storageSignalSourceProvider, appComponent.executorProvider, 6);
    this.emptySignalSourceProvider = new SignalSourceFactory(3);
    this.executorSignalProvider = new ExecutorFactory(appComponent.executorProvider, 8);
    this.browserSignalSourceProvider = new BrowserSignalFactory(appComponent.browserProvider);
    this.browserSignalProvider = new ExecutorBoundFactory(this.browserSignalSourceProvider, appComponent.executorProvider, 4);
    this.telephonySignalProvider = new QuadFactory(appComponent.telephonyProvider, appComponent.telephonySettingsProvider, appComponent.signalTimeoutProvider, appComponent.executorProvider, 2);
    this.deviceSignalSourceProvider = new DeviceSignalFactory(appComponent.contextProvider);
    this.deviceSignalProvider = new ForwardingFactory(this.deviceSignalSourceProvider, appComponent.executorProvider, 6);
    // The scheduler argument is wrapped with ofNullable, the same call emptyInstanceProvider later
    // makes with a literal null; the trigger signal source receives only this wrapper.
    this.triggerNetworkSchedulerProvider = InstanceProvider.ofNullable(triggerNetworkScheduler);
    this.triggerSignalSourceProvider = new TriggerSignalFactory(this.triggerNetworkSchedulerProvider);
    this.triggerSignalProvider = new ListenerFactory(this.triggerSignalSourceProvider, appComponent.executorProvider, 5);
    this.idSignalSourceProvider = new IdSignalFactory(appComponent.idProvider, this.rateSettingsProvider, androidx.activity.n.w);
    this.idSignalProvider = new ScheduledFactory(this.idSignalSourceProvider, appComponent.executorProvider, 5);
    this.emptySignalProvider = new EmptySignalFactory(3);
    this.workerSignalsProvider = new WorkerFactory(appComponent.executorProvider, 8);
    this.inspectorSignalSourceProvider = new InspectorSignalFactory(appComponent.inspectorProvider);
    this.inspectorSignalProvider = new GuardedFactory(this.inspectorSignalSourceProvider, appComponent.executorProvider, 3);
    this.rateSignalSourceProvider = new RateSignalFactory(this.rateSettingsProvider);
    this.rateSignalProvider = new MonitorFactory(this.rateSignalSourceProvider, appComponent.executorProvider, 3);
    this.appSetSignalSourceProvider = new AppSetSignalFactory(this.rateSettingsProvider, appComponent.appSetIdProvider);
    this.appSetSignalProvider = new MonitorFactory(this.appSetSignalSourceProvider, appComponent.executorProvider, 2);
    // One of several signal factories that take appComponent.signalTimeoutProvider together with
    // their data and settings providers, alongside network, location, audio, display, telephony,
    // adapter and SDK signals.
    this.memorySignalProvider = new MemorySignalFactory(appComponent.memoryProvider, appComponent.memorySettingsProvider, appComponent.signalTimeoutProvider, 3);
    this.configSignalSourceProvider = new ConfigSignalFactory(appComponent.contextProvider, this.rateSettingsProvider, appComponent.configProvider);
    this.configSignalProvider = new DelegateFactory(this.configSignalSourceProvider, appComponent.executorProvider, 5);
    this.adapterSignalProvider = new AdapterSignalFactory(appComponent.adapterProvider, appComponent.adapterSettingsProvider, appComponent.signalTimeoutProvider, appComponent.executorProvider, 4);
    this.screenSignalSourceProvider = new ScreenSignalFactory(appComponent.contextProvider);
    this.screenSignalProvider = new ContextBoundFactory(this.screenSignalSourceProvider, appComponent.contextProvider, 1);
    this.sdkSignalProvider = new SdkSignalFactory(appComponent.sdkProvider, appComponent.sdkSettingsProvider, appComponent.signalTimeoutProvider, appComponent.executorProvider, 2);
    this.resourceSignalSourceProvider = new ResourceSignalFactory(appComponent.contextProvider);
    this.resourceSignalProvider = new DualFactory(this.resourceSignalSourceProvider, appComponent.executorProvider, 3);
    // clockedStateProvider must exist before viewStateProvider, which wraps it;
    // viewStateHolderProvider and viewSignalProvider in turn take viewStateProvider.
    this.clockedStateProvider = CachingProvider.wrap(new ClockedFactory(appComponent.clockProvider, appComponent.flagsProvider, this.rateSettingsProvider, 0));
    this.viewStateProvider = CachingProvider.wrap(new ExecutorBoundFactory(appComponent.clockProvider, this.clockedStateProvider, 1));
    this.viewStateHolderProvider = new WebViewHolderFactory(this.viewStateProvider);
    // Takes nine providers, among them flagsReaderProvider and userAgentProvider from initialize
    // and the view state and holder built just above.
    this.viewSignalProvider = new ViewSignalFactory(appComponent.contextProvider, this.viewStateHolderProvider, appComponent.viewProvider, this.viewStateProvider, this.flagsReaderProvider, this.rateSettingsProvider, this.userAgentProvider, appComponent.webViewProvider, appComponent.webViewSettingsProvider);
    this.clockSignalProvider = new ForwardingFactory(appComponent.clockProvider, this.rateSettingsProvider, 4);
    this.signalSourcesComponentProvider = new ComponentFactory(this.signalSourcesProvider, 7);
    this.rateLimitProvider = new RateLimitFactory(rate);
    this.rateLimitSignalProvider = new ServiceFactory(this.rateLimitProvider, 10);
    // Reuses rateReaderProvider and rateTrackerProvider from the rate chain, so that chain has to
    // be built before this line.
    this.rateTrackingSignalProvider = new SdkSignalFactory(this.rateReaderProvider, this.rateTrackerProvider, appComponent.contextProvider, this.userAgentProvider, 3);
    this.sdkInitSignalProvider = new WorkerFactory(this.sdkInitManagerProvider, 10);
    this.flagsSignalProvider = new SignalWrapperFactory(this.rateSettingsProvider, appComponent.flagsProvider, 4);
    this.rendererConfigStateProvider = CachingProvider.wrap(new RendererFactory(appComponent.rendererConfigProvider, appComponent.contextProvider, this.rateSettingsProvider, appComponent.webViewSettingsProvider, 1));
    this.rendererConfigSignalProvider = new ExecutorBoundFactory(this.rendererConfigStateProvider, appComponent.executorProvider, 3);
    // Shared by layoutSignalProvider and preferenceReaderProvider, so both read preferences
    // through the same selector.
    this.preferencesSelectorProvider = androidx.appcompat.widget.d_2.b(appComponent.preferencesProvider, 13);
    this.layoutSignalProvider = new LayoutSignalFactory(appComponent.executorProvider, androidx.activity.n.w, appComponent.adSizeProvider, this.rateStateProvider, this.rateSettingsProvider, this.preferencesSelectorProvider, appComponent.preferencesProvider, appComponent.windowProvider);
    this.rateHandlerSignalProvider = new WorkerFactory(this.rateHandlerProvider, 9);
    this.versionSignalProvider = new VersionSignalFactory(appComponent.contextProvider, appComponent.versionInfoProvider, appComponent.executorProvider, 0);
    this.topicsClientProvider = new TopicsClientFactory(appComponent.contextProvider);
    this.topicsSignalProvider = new TopicsSignalFactory(appComponent.backgroundExecutorProvider, appComponent.contextProvider, appComponent.executorProvider, this.topicsClientProvider, this.rateSettingsProvider, appComponent.configProvider, 1);
    // The arguments equal what is added below: 38 single entries (24 through add, 14 appended
    // straight to providers) and 2 collection entries (workerSignalsProvider and
    // screenSignalProvider).
    SetProviderBuilder signalsBuilder = new SetProviderBuilder(38, 2);
    signalsBuilder.add(this.packageSignalProvider);
    signalsBuilder.add(this.clientSignalProvider);
    signalsBuilder.add(this.appSignalProvider);
    signalsBuilder.add(this.contextSignalProvider);
    signalsBuilder.add(this.networkSignalProvider);
    signalsBuilder.add(this.locationSignalProvider);
    signalsBuilder.add(this.packageInfoSignalProvider);
    signalsBuilder.add(this.audioSignalProvider);
    signalsBuilder.add(this.batterySignalProvider);
    signalsBuilder.add(this.displaySignalProvider);
    signalsBuilder.add(this.storageSignalProvider);
    signalsBuilder.add(this.executorSignalProvider);
    signalsBuilder.add(this.browserSignalProvider);
    signalsBuilder.add(this.telephonySignalProvider);
    signalsBuilder.add(this.deviceSignalProvider);
    signalsBuilder.add(this.triggerSignalProvider);
    signalsBuilder.add(this.idSignalProvider);
    // workerSignalsProvider goes in as a collection entry, the first of the two.
    signalsBuilder.addCollection(this.workerSignalsProvider);
    signalsBuilder.add(this.inspectorSignalProvider);
    signalsBuilder.add(this.rateSignalProvider);
    signalsBuilder.add(this.appSetSignalProvider);
    signalsBuilder.add(this.memorySignalProvider);
    signalsBuilder.add(this.configSignalProvider);
    // From the next statement on, entries are appended directly to the builder's lists;
    // screenSignalProvider goes to collectionProviders, the rest to providers.
    signalsBuilder.add(this.adapterSignalProvider);
    ((List)signalsBuilder.collectionProviders).add(this.screenSignalProvider);
    ((List)signalsBuilder.providers).add(this.sdkSignalProvider);
    ((List)signalsBuilder.providers).add(this.resourceSignalProvider);
    ((List)signalsBuilder.providers).add(this.viewSignalProvider);
    ((List)signalsBuilder.providers).add(this.clockSignalProvider);
    ((List)signalsBuilder.providers).add(this.signalSourcesComponentProvider);
    ((List)signalsBuilder.providers).add(this.rateLimitSignalProvider);
    ((List)signalsBuilder.providers).add(this.rateTrackingSignalProvider);
    ((List)signalsBuilder.providers).add(this.sdkInitSignalProvider);
    ((List)signalsBuilder.providers).add(this.flagsSignalProvider);
    ((List)signalsBuilder.providers).add(this.rendererConfigSignalProvider);
    // The only add call in this run, for the app component's extra signals provider; it still
    // counts among the 38 single entries.
    signalsBuilder.add(this.appComponent.extraSignalsProvider);
    ((List)signalsBuilder.providers).add(this.layoutSignalProvider);
    ((List)signalsBuilder.providers).add(this.rateHandlerSignalProvider);
    ((List)signalsBuilder.providers).add(this.versionSignalProvider);
    ((List)signalsBuilder.providers).add(this.topicsSignalProvider);
    // build is called only after all forty entries are in; signals appended after this would not
    // reach allSignalsProvider.
    this.allSignalsProvider = signalsBuilder.build();
    this.requestConfigSelectorProvider = androidx.appcompat.widget.d_2.b(this.appComponent.requestConfigProvider, 15);
    // Combines the full signal set with the request config selector and the crash reporter;
    // adRequestProvider takes the result.
    this.signalCollectorProvider = new SignalCollectorFactory(appComponent.contextProvider, this.allSignalsProvider, this.requestConfigSelectorProvider, appComponent.crashReporterProvider);
    // Takes rateHandlerProvider from initialize; the renderer state selector below and
    // rendererStateHandlerProvider near the end both wrap this one instance.
    this.rendererStateProvider = CachingProvider.wrap(new RendererFactory(appComponent.clockProvider, appComponent.webViewProvider, this.rateSettingsProvider, this.rateHandlerProvider, 0));
    this.rendererStateSelectorProvider = androidx.appcompat.widget.d_2.b(this.rendererStateProvider, 4);
    // No single entries and one collection entry, the renderer state selector; the immutable empty
    // list means no single entry can be added here.
    List rendererProviders = Collections.emptyList();
    List rendererCollections = new ArrayList<>(1);
    rendererCollections.add(this.rendererStateSelectorProvider);
    this.rendererListenersProvider = new SetProvider(rendererProviders, rendererCollections);
    this.rendererListenerServiceProvider = CachingProvider.wrap(new ServiceFactory(this.rendererListenersProvider, 3));
    // Takes eleven providers, including contextReaderProvider and renderSettingsProvider from
    // initialize and the rate reader, tracker and monitor, so all of them must be assigned before
    // this line.
    this.adRequestProvider = new AdRequestFactory(this.listenerDispatcherProvider, appComponent.configProvider, this.rateReaderProvider, this.contextReaderProvider, this.rateTrackerProvider, this.rateMonitorProvider, appComponent.backgroundExecutorProvider, this.renderSettingsProvider, this.signalCollectorProvider, this.rateSettingsProvider, this.rendererListenerServiceProvider);
    // statusRequestProvider is wrapped by a scheduler on the background executor, and that
    // scheduler by a module; the module joins the event listener set and the scheduler also feeds
    // statusRequestCommandProvider.
    this.statusRequestProvider = new StatusRequestFactory(appComponent.contextProvider, this.adRequestProvider, this.statusProvider, this.statusCacheProvider, appComponent.backgroundExecutorProvider);
    this.statusRequestSchedulerProvider = CachingProvider.wrap(new ScheduledFactory(this.statusRequestProvider, appComponent.backgroundExecutorProvider, 4));
    this.statusRequestModuleProvider = CachingProvider.wrap(new ModuleFactory(this.statusRequestSchedulerProvider, 8));
    // Capacities 5 and 2 match the final sizes: five single listeners and two collection entries
    // (event logger option and activity observer).
    List listenerProviders = new ArrayList<>(5);
    List listenerCollections = new ArrayList<>(2);
    listenerProviders.add(this.flagsListenerProvider);
    listenerProviders.add(this.initListenerProvider);
    listenerProviders.add(this.userAgentListenerProvider);
    listenerCollections.add(this.eventLoggerListenerProvider);
    listenerCollections.add(this.activityObserverProvider);
    listenerProviders.add(this.inspectorListenerProvider);
    listenerProviders.add(this.statusRequestModuleProvider);
    this.eventListenersSetProvider = new SetProvider(listenerProviders, listenerCollections);
    // Pairs activityComponent with the listener set; eventListeners() returns what this provider
    // yields.
    this.eventListenersProvider = CachingProvider.wrap(new ListenerFactory(this.activityComponent, this.eventListenersSetProvider));
    // Request logger built from the logger, context, config, rate settings, request config
    // selector and user agent; requestProcessorProvider takes it first.
    this.requestLoggerProvider = new RequestLoggerFactory(appComponent.loggerProvider, appComponent.contextProvider, appComponent.configProvider, this.rateSettingsProvider, androidx.activity.n.w, this.requestConfigSelectorProvider, this.userAgentProvider);
    this.setAppMeasurementNpaProvider = new SettingFactory(appComponent.measurementProvider, 2);
    this.setInspectorServerDataProvider = new CommandFactory(appComponent.inspectorProvider, 1);
    // Two config commands keyed by name; LinkedHashMap keeps insertion order, and a repeated key
    // would replace the earlier entry.
    LinkedHashMap configCommandMap = new LinkedHashMap<>(common.Capacities.forSize(2));
    configCommandMap.put("setAppMeasurementNPA", this.setAppMeasurementNpaProvider);
    configCommandMap.put("setInspectorServerData", this.setInspectorServerDataProvider);
    this.configCommandsProvider = new ProviderMap(configCommandMap);
    this.setCookieProvider = new HandlerFactory(this.rateStateProvider, 1);
    this.setRenderInBrowserProvider = new OptionFactory(appComponent.browserProvider, 1);
    this.contentUrlOptedOutSettingProvider = CachingProvider.wrap(new OptionFactory(appComponent.backgroundExecutorProvider, 0));
    this.contentVerticalOptedOutSettingProvider = new SettingFactory(appComponent.backgroundExecutorProvider, 1);
    this.setAppMeasurementConsentConfigProvider = new handlers.GeneralFactory(appComponent.contextProvider, 2);
    this.setInspectorGestureProvider = new handlers.ExtendedFactory(appComponent.inspectorProvider, 2);
    this.setTestModeProvider = new ServiceFactory(appComponent.inspectorProvider, 0);
    this.setPrivacyPreservingApiConsentProvider = SingleCachingProvider.wrap(PrivacyConsentFactory.INSTANCE);
    this.invokeGetTopicsApiProvider = new InvokerFactory(this.topicsClientProvider, 1);
    // Nine command names, matching the nine puts below; each name must be unique because put
    // replaces an existing key.
    LinkedHashMap commandMap = new LinkedHashMap<>(common.Capacities.forSize(9));
    commandMap.put("setCookie", this.setCookieProvider);
    commandMap.put("setRenderInBrowser", this.setRenderInBrowserProvider);
    commandMap.put("contentUrlOptedOutSetting", this.contentUrlOptedOutSettingProvider);
    commandMap.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSettingProvider);
    commandMap.put("setAppMeasurementConsentConfig", this.setAppMeasurementConsentConfigProvider);
    commandMap.put("setInspectorGesture", this.setInspectorGestureProvider);
    commandMap.put("setTestMode", this.setTestModeProvider);
    commandMap.put("setPrivacyPreservingApiConsent", this.setPrivacyPreservingApiConsentProvider);
    commandMap.put("invokeGetTopicsApiWithRecordObservation", this.invokeGetTopicsApiProvider);
    this.commandsProvider = new ProviderMap(commandMap);
    // Joins the two config commands and the nine general commands into one provider passed to the
    // request processor.
    this.commandMapProvider = new CommandMapFactory(this.configCommandsProvider, this.commandsProvider);
    this.errorReporterProvider = new ErrorReporterFactory(appComponent.reporterProvider, appComponent.errorHandlerProvider, appComponent.crashReporterProvider);
    this.rateSchedulerProvider = CachingProvider.wrap(new ScheduledFactory(rate, this.rateHandlerProvider));
    // Ad storage over the Storage argument, clock, error reporter, rate scheduler and session; the
    // render task, recursive renderer, renderer dispatcher and render pipeline share it.
    this.adStorageProvider = CachingProvider.wrap(new StorageBoundFactory(storage, appComponent.clockProvider, this.errorReporterProvider, this.rateSchedulerProvider, appComponent.sessionProvider));
    this.rateOptionsProvider = new RateOptionsFactory(rate);
    this.sharedDefaultsProvider = CachingProvider.wrap(common.SharedFactories.DEFAULTS);
    // Render task built from nine providers, including ad storage, view state holder and rate
    // state; the dispatcher and pipeline both take it.
    this.renderTaskProvider = CachingProvider.wrap(new RenderTaskFactory(this.adStorageProvider, appComponent.configProvider, this.viewStateHolderProvider, appComponent.viewProvider, this.rateStateProvider, this.rateOptionsProvider, this.sharedDefaultsProvider, appComponent.clockProvider, appComponent.rendererConfigProvider));
    this.selfProvider = InstanceProvider.of(this.self);
    this.rendererSelectorProvider = new RendererSelectorFactory(this.rateStateProvider, this.selfProvider);
    this.preferenceReaderProvider = new PreferenceReaderFactory(this.preferencesSelectorProvider, appComponent.preferencesProvider);
    // The third-party, first-party, custom and custom-tabs renderers built below, like this one,
    // are the values of rendererMap; three of them also share listenerDispatcherProvider.
    this.rtbRendererInterstitialProvider = new QuadFactory(this.listenerDispatcherProvider, appComponent.adapterRegistryProvider, this.rendererSelectorProvider, this.preferenceReaderProvider, 0);
    this.thirdPartyRendererHelperProvider = new ComponentBoundFactory(this.rateStateProvider, appComponent.configProvider, this.selfProvider, 2);
    this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(this.listenerDispatcherProvider, appComponent.adapterRegistryProvider, appComponent.thirdPartyAdapterProvider, this.thirdPartyRendererHelperProvider);
    this.renderViewConfigProvider = CachingProvider.wrap(new TripleFactory(appComponent.contextProvider, appComponent.executorProvider, this.requestConfigSelectorProvider, 0));
    this.customTabsModuleProvider = new ModuleFactory(appComponent.customTabsProvider, 3);
    // Render view over rate state, renderer config, its own view config, web view factory, session
    // state and custom tabs module; firstPartyRendererProvider takes it.
    this.renderViewProvider = CachingProvider.wrap(new RenderViewFactory(this.rateStateProvider, appComponent.rendererConfigProvider, this.renderViewConfigProvider, appComponent.configProvider, appComponent.webViewFactoryProvider, this.sessionStateProvider, this.customTabsModuleProvider, appComponent.renderingOptionsProvider, appComponent.rendererSettingsProvider));
    this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.rateStateProvider, appComponent.configProvider, this.rateSettingsProvider, appComponent.deviceProvider, this.selfProvider, this.renderViewProvider, appComponent.renderingOptionsProvider, this.userAgentProvider);
    this.customRendererJobProvider = new JobBoundFactory(jobsScheduler);
    this.customRendererHelperProvider = new SelfBoundFactory(this.selfProvider);
    this.customRendererProvider = new CustomRendererFactory(this.listenerDispatcherProvider, appComponent.adapterRegistryProvider, this.customRendererJobProvider, this.customRendererHelperProvider, 1);
    this.customTabsRendererProvider = new AdapterSignalFactory(this.rateStateProvider, appComponent.deviceProvider, this.selfProvider, appComponent.browserProvider, 3);
    this.ratePolicyProvider = new RatePolicyFactory(rate);
    this.jobRunnerProvider = new JobRunnerFactory(jobsScheduler);
    this.activityBoundProvider = new ActivityBoundFactory(activityComponent);
    // Recursive renderer built from the logger, rate policy, job runner, activity binding, ad
    // storage and rate scheduler.
    this.recursiveRendererProvider = new RecursiveRendererFactory(appComponent.loggerProvider, this.ratePolicyProvider, this.jobRunnerProvider, this.activityBoundProvider, this.adStorageProvider, this.rateSchedulerProvider);
    // Six renderer names mapped to their providers in insertion order; the registry below wraps
    // this map.
    LinkedHashMap rendererMap = new LinkedHashMap<>(common.Capacities.forSize(6));
    rendererMap.put("RtbRendererInterstitial", this.rtbRendererInterstitialProvider);
    rendererMap.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
    rendererMap.put("FirstPartyRenderer", this.firstPartyRendererProvider);
    rendererMap.put("CustomRenderer", this.customRendererProvider);
    rendererMap.put("CustomTabsRenderer", this.customTabsRendererProvider);
    rendererMap.put("RecursiveRenderer", this.recursiveRendererProvider);
    this.renderersProvider = new ProviderMap(rendererMap);
    this.rendererRegistryProvider = CachingProvider.wrap(new handlers.GeneralFactory(this.renderersProvider, 4));
    // The dispatcher takes the registry, ad storage and render task, so those three must be
    // assigned first; the render pipeline then takes the dispatcher.
    this.rendererDispatcherProvider = new RendererDispatcherFactory(appComponent.executorProvider, this.rendererRegistryProvider, this.adStorageProvider, this.renderTaskProvider);
    // Render pipeline built from twelve providers covering dispatch, storage, event listeners,
    // render task, session, registry, rate scheduler and user agent.
    this.renderPipelineProvider = new RenderPipelineFactory(appComponent.contextProvider, this.listenerDispatcherProvider, this.adStorageProvider, this.eventListenersProvider, this.renderTaskProvider, appComponent.sessionProvider, this.rendererRegistryProvider, appComponent.executorProvider, this.rateSchedulerProvider, this.requestConfigSelectorProvider, this.rendererDispatcherProvider, this.userAgentProvider);
    this.viewStateListenerProvider = new ListenerAdapterFactory(this.viewStateProvider, 2);
    this.initStateHandlerProvider = CachingProvider.wrap(new HandlerFactory(this.initStateProvider, 11));
    // Two single entries, a view-state listener and the init-state handler, and no collection
    // entries.
    List pipelineProviders = new ArrayList<>(2);
    List pipelineCollections = Collections.emptyList();
    pipelineProviders.add(this.viewStateListenerProvider);
    pipelineProviders.add(this.initStateHandlerProvider);
    this.pipelineListenersProvider = new SetProvider(pipelineProviders, pipelineCollections);
    this.pipelineListenerHandlerProvider = CachingProvider.wrap(new HandlerFactory(this.pipelineListenersProvider, 6));
    // Provider built with a literal null; requestProcessorProvider takes it as one of its inputs.
    this.emptyInstanceProvider = InstanceProvider.ofNullable(null);
    this.cacheClientProvider = new CacheClientFactory(appComponent.contextProvider);
    this.cacheStoreProvider = new CacheStoreFactory(appComponent.cacheStorageProvider);
    // cacheStoreProvider feeds the cache manager here and the cache entry store later; the manager
    // feeds both the cache loader and the network request.
    this.cacheManagerProvider = new CacheManagerFactory(appComponent.contextProvider, appComponent.cacheIndexProvider, this.cacheStoreProvider, appComponent.cacheLimitProvider, appComponent.requestConfigProvider);
    this.cacheLoaderProvider = new CacheLoaderFactory(this.cacheClientProvider, this.cacheManagerProvider, appComponent.requestConfigProvider, appComponent.contextProvider, appComponent.configProvider);
    this.networkClientProvider = new NetworkClientFactory(this.rateStateProvider);
    // The cast holds because cacheManagerProvider was just assigned a CacheManagerFactory.
    this.networkRequestProvider = new NetworkRequestFactory(this.networkClientProvider, (CacheManagerFactory) this.cacheManagerProvider);
    this.networkFetcherProvider = new NetworkFetcherFactory(appComponent.contextProvider, this.rateSettingsProvider, this.networkRequestProvider, appComponent.executorProvider, this.statusProvider, this.requestConfigSelectorProvider);
    // A single fetcher named Network, wrapped in InstanceMap rather than ProviderMap; the fetcher
    // registry takes it.
    LinkedHashMap fetcherMap = new LinkedHashMap<>(common.Capacities.forSize(1));
    fetcherMap.put("Network", this.networkFetcherProvider);
    this.fetchersProvider = new InstanceMap(fetcherMap);
    this.viewStateOptionProvider = new OptionFactory(this.viewStateProvider, 2);
    this.initStateServiceProvider = CachingProvider.wrap(new ServiceFactory(this.initStateProvider, 6));
    this.appStateProvider = CachingProvider.wrap(new AppStateFactory(appComponent.contextProvider, this.rateSettingsProvider, appComponent.configProvider, appComponent.backgroundExecutorProvider, appComponent.appInfoProvider, appComponent.requestConfigProvider));
    this.appStateSelectorProvider = common.ProviderSelectors.select(this.appStateProvider, 1);
    this.cacheKeySourceProvider = CachingProvider.wrap(new SourceFactory(AppComponent3.cacheKeyProvider(appComponent), 5));
    this.userAgentComponentProvider = CachingProvider.wrap(new ComponentFactory(this.userAgentLoaderProvider, 5));
    this.eventLoggerHandlerProvider = new HandlerFactory(this.eventLoggerProvider, 12);
    this.activityHandlersProvider = new handlers.ActivityFactory(activityComponent, 2);
    this.inspectorMonitorHandlerProvider = new handlers.ExtendedFactory(this.inspectorMonitorProvider, 12);
    this.cacheQueryProvider = new QueryFactory(AppComponent3.databaseProvider(appComponent), AppComponent3.queryBuilderProvider(appComponent));
    this.cacheQuerySettingProvider = CachingProvider.wrap(new SettingFactory(this.cacheQueryProvider, 10));
    this.cacheSizeSignalProvider = CachingProvider.wrap(new SignalWrapperFactory(AppComponent3.databaseProvider(appComponent), AppComponent3.cacheSizeProvider(appComponent), 2));
    this.cacheSizeHandlerProvider = CachingProvider.wrap(new handlers.GeneralFactory(this.cacheSizeSignalProvider, 13));
    // The arguments match the adds below: eight single entries and two collection entries, the
    // event logger handler and the activity handlers.
    SetProviderBuilder fetchListenersBuilder = SetProvider.builder(8, 2);
    fetchListenersBuilder.add(this.viewStateOptionProvider);
    fetchListenersBuilder.add(this.initStateServiceProvider);
    fetchListenersBuilder.add(this.appStateSelectorProvider);
    fetchListenersBuilder.add(this.cacheKeySourceProvider);
    fetchListenersBuilder.add(this.userAgentComponentProvider);
    fetchListenersBuilder.addCollection(this.eventLoggerHandlerProvider);
    fetchListenersBuilder.addCollection(this.activityHandlersProvider);
    fetchListenersBuilder.add(this.inspectorMonitorHandlerProvider);
    fetchListenersBuilder.add(this.cacheQuerySettingProvider);
    fetchListenersBuilder.add(this.cacheSizeHandlerProvider);
    this.fetchListenersProvider = fetchListenersBuilder.build();
    // The grouped fetch listeners go to both the fetcher registry and the cache entry fetcher.
    this.fetchListenerGroupProvider = new ListenerGroupFactory(this.fetchListenersProvider);
    this.fetcherRegistryProvider = new FetcherRegistryFactory(this.fetchersProvider, this.fetchListenerGroupProvider);
    // Read path: reader over the database and cache entries, loader over the reader, monitor
    // joining the loader with the dispatcher.
    this.cacheEntryReaderProvider = new CacheEntryReaderFactory(AppComponent3.databaseProvider(appComponent), AppComponent3.cacheEntryProvider(appComponent));
    this.cacheEntryLoaderProvider = new CacheEntryLoaderFactory(this.cacheEntryReaderProvider);
    this.cacheEntryMonitorProvider = new CacheEntryMonitorFactory(this.cacheEntryLoaderProvider, this.listenerDispatcherProvider);
    // Write path: a writer and a store over the database, cache writer and reader, and
    // cacheStoreProvider, joined into a pair that the cache entry fetcher takes.
    this.cacheEntryWriterProvider = new CacheEntryWriterFactory(AppComponent3.databaseProvider(appComponent), AppComponent3.cacheEntryProvider(appComponent));
    this.cacheEntryStoreProvider = new QuadFactory(AppComponent3.databaseProvider(appComponent), AppComponent3.cacheWriterProvider(appComponent), AppComponent3.cacheReaderProvider(appComponent), this.cacheStoreProvider, 1);
    this.cacheEntryPairProvider = new CacheEntryPairFactory(this.cacheEntryWriterProvider, this.cacheEntryStoreProvider);
    this.cacheEntryFetcherProvider = new CacheEntryFetcherFactory(this.fetchListenerGroupProvider, this.cacheEntryPairProvider, this.listenerDispatcherProvider, this.rateSettingsProvider, AppComponent3.cacheClockProvider(appComponent), AppComponent3.cacheStatsProvider(appComponent), this.requestConfigSelectorProvider, AppComponent3.databaseProvider(appComponent));
    // Built last among the request chains; its thirteen inputs span logging, commands, render
    // pipeline, cache loading, ad requests, fetch registry, rate scheduling and cache entries.
    this.requestProcessorProvider = CachingProvider.wrap(new RequestProcessorFactory(this.requestLoggerProvider, this.rateSettingsProvider, this.listenerDispatcherProvider, this.commandMapProvider, this.renderPipelineProvider, this.pipelineListenerHandlerProvider, this.emptyInstanceProvider, this.cacheLoaderProvider, this.adRequestProvider, this.fetcherRegistryProvider, this.rateSchedulerProvider, this.cacheEntryMonitorProvider, this.cacheEntryFetcherProvider));
    // Everything assigned from here on comes after requestProcessorProvider and
    // eventListenersProvider, so none of it is among their inputs.
    this.eventLoggerListenerAdapterProvider = new ListenerAdapterFactory(this.eventLoggerProvider, 7);
    this.staticHandlerProvider = new StaticHandlerFactory(3);
    this.viewStateSourceProvider = new SourceFactory(this.viewStateProvider, 3);
    this.eventLoggerExecutorProvider = new ExecutorFactory(this.eventLoggerProvider, 6);
    this.activityExtendedHandlerProvider = new handlers.ExtendedFactory(activityComponent, 16);
    this.emojiSupportProvider = CachingProvider.wrap(TraceSpans.n);
    this.emojiSupportHandlerProvider = new HandlerFactory(this.emojiSupportProvider, 9);
    this.rateCommandProvider = new RateHandlerFactory(rate);
    this.viewStateGeneralProvider = new handlers.GeneralFactory(this.viewStateProvider, 6);
    this.initStateSettingProvider = CachingProvider.wrap(new SettingFactory(this.initStateProvider, 8));
    this.eventLoggerInvokerProvider = new InvokerFactory(this.eventLoggerProvider, 8);
    this.activityHandlerProvider = new ActivityHandlerFactory(activityComponent, 1);
    this.activityListenerProvider = new ActivityListenerFactory(activityComponent, 1);
    this.viewStateWorkerProvider = new WorkerFactory(this.viewStateProvider, 2);
    this.initStateOptionProvider = CachingProvider.wrap(new OptionFactory(this.initStateProvider, 7));
    this.eventLoggerServiceProvider = new ServiceFactory(this.eventLoggerProvider, 8);
    this.activityCallbackProvider = new ActivityCallbackFactory(activityComponent, 0);
    this.primaryConstantProvider = new ConstantFactory(3);
    this.fixedValueProvider = new FixedValueFactory(3);
    this.activityEventProvider = new ActivityEventFactory(activityComponent, 1);
    this.viewStateSelectorProvider = common.ProviderSelectors.select(this.viewStateProvider, 0);
    this.rendererStateHandlerProvider = CachingProvider.wrap(new HandlerFactory(this.rendererStateProvider, 3));
    this.initStateSelectorProvider = androidx.appcompat.widget.d_2.b(this.initStateProvider, 10);
    this.userAgentSourceProvider = CachingProvider.wrap(new SourceFactory(this.userAgentLoaderProvider, 8));
    this.observerProxyProvider = new ObserverBoundFactory(observerProxy, this.eventLoggerProvider, 1);
    this.activityServiceProvider = new ServiceFactory(activityComponent, 12);
    this.activityStateProvider = new ActivityStateFactory(activityComponent, 0);
    // Reuses statusRequestSchedulerProvider, so this command and statusRequestModuleProvider wrap
    // the same scheduler provider.
    this.statusRequestCommandProvider = CachingProvider.wrap(new CommandFactory(this.statusRequestSchedulerProvider, 7));
    this.eventLoggerExtendedProvider = new handlers.ExtendedFactory(this.eventLoggerProvider, 11);
    this.activityStateChangeProvider = new ActivityStateFactory(activityComponent, 1);
    // No single entries and two collection entries, the extended event logger handler and the
    // activity state change.
    SetProviderBuilder activityStatesBuilder = SetProvider.builder(0, 2);
    activityStatesBuilder.addCollection(this.eventLoggerExtendedProvider);
    activityStatesBuilder.addCollection(this.activityStateChangeProvider);
    this.activityStateSetProvider = activityStatesBuilder.build();
    this.activityStateComponentProvider = CachingProvider.wrap(new ComponentFactory(this.activityStateSetProvider, 2));
    this.activityInitialEventProvider = new ActivityEventFactory(activityComponent, 0);
    this.defaultListenerProvider = new DefaultListenerFactory();
    this.activitySettingProvider = new SettingFactory(activityComponent, 11);
    this.activityModuleProvider = new ModuleFactory(activityComponent, 10);
    // No single entries and one collection entry, the activity module; the resulting set is
    // wrapped in a setting factory below.
    SetProviderBuilder activityModulesBuilder = SetProvider.builder(0, 1);
    activityModulesBuilder.addCollection(this.activityModuleProvider);
    this.activityModulesProvider = activityModulesBuilder.build();
    this.activityModulesSettingProvider = CachingProvider.wrap(new SettingFactory(this.activityModulesProvider, 5));
    this.indexedConstantProvider = new IndexedConstantFactory(1);
    this.secondaryConstantProvider = new ConstantFactory(2);
  }

  /**
   * Builds the base providers the constructor relies on, each after the providers it takes. It
   * reads this.appComponent and the activityComponent, rate and thirdPartySDKInitManager
   * arguments. It is public, so a second call would replace these non-final fields, while the
   * final providers built in the constructor keep the objects they received the first time.
   */
  public final void initialize(events.Event vEvent, routing.Router router, routing.Router changeConsentStatusRouter, ObserverProxy observerProxy, ActivityComponent activityComponent, Rate rate, Storage storage, JobsScheduler jobsScheduler, TriggerPoolManager triggerPoolManager, ThirdPartySdkInitManager thirdPartySDKInitManager) {
    // flagsReaderProvider comes first because flagsListenerProvider wraps it and
    // viewSignalProvider later takes it.
    this.flagsReaderProvider = CachingProvider.wrap(new RateBoundFactory(this.appComponent.contextProvider, this.appComponent.flagsProvider, 3));
    this.flagsListenerProvider = new SourceFactory(this.flagsReaderProvider, 13);
    this.contextReaderProvider = new ContextReaderFactory(this.appComponent.contextProvider);
    // The chained assignment stores the same object in renderSettingsProvider and in the local
    // settings, which SessionStateFactory receives below.
    Provider settings = this.renderSettingsProvider = CachingProvider.wrap(rendering.RenderingFactories.SETTINGS);
    // Takes contextReaderProvider from the line before and the settings local, so those two
    // assignments must stay above it.
    this.sessionStateProvider = CachingProvider.wrap(new SessionStateFactory(this.appComponent.contextProvider, this.contextReaderProvider, this.appComponent.configProvider, FactoryRecord.u, settings));
    this.sdkInitManagerProvider = InstanceProvider.ofNullable(thirdPartySDKInitManager);
    // The cast requires the sdkInitManagerProvider value to be an InstanceHolder, or construction
    // fails with ClassCastException.
    this.initStateProvider = CachingProvider.wrap(new InitStateFactory(this.sessionStateProvider, (InstanceHolder) this.sdkInitManagerProvider, 3));
    this.initListenerProvider = CachingProvider.wrap(new ListenerAdapterFactory(this.initStateProvider, 6));
    // Assigned before rateHandlerProvider and userAgentProvider, both of which take it.
    this.rateSettingsProvider = new RateSettingsFactory(rate);
    this.rateHandlerProvider = CachingProvider.wrap(new HandlerFactory(this.rateSettingsProvider, 13));
    // The user agent needs the UI executor, flags, rate settings and handler; the loader, listener
    // and monitor below all sit on top of it.
    this.userAgentProvider = CachingProvider.wrap(new UserAgentFactory(this.appComponent.contextProvider, this.appComponent.uiExecutorProvider, this.appComponent.flagsProvider, this.rateSettingsProvider, this.rateHandlerProvider, androidx.activity.n.w, this.appComponent.userAgentSettingsProvider));
    this.userAgentLoaderProvider = CachingProvider.wrap(new DelegateFactory(this.userAgentProvider, this.appComponent.uiExecutorProvider, 4));
    this.userAgentListenerProvider = CachingProvider.wrap(new WorkerFactory(this.userAgentLoaderProvider, 6));
    this.eventLoggerProvider = androidx.activity.e_2.b(this.appComponent.eventSinkProvider, this.appComponent.loggerProvider, 4);
    this.eventLoggerListenerProvider = new OptionFactory(this.eventLoggerProvider, 8);
    this.activityObserverProvider = new ActivityObserverFactory(activityComponent, 0);
    // The inspector monitor takes rate settings and the rate handler; inspectorListenerProvider
    // wraps it here and the constructor wraps it again as a handler.
    this.inspectorMonitorProvider = CachingProvider.wrap(new MonitoredFactory(this.appComponent.inspectorProvider, this.rateSettingsProvider, this.rateHandlerProvider, 3));
    this.inspectorListenerProvider = new ServiceFactory(this.inspectorMonitorProvider, 9);
    this.signalsStageProvider = CachingProvider.wrap(signals.SignalFactories.SIGNALS);
    this.rendererStageProvider = CachingProvider.wrap(rendering.RenderingFactories.RENDERER);
    int mapMarker = ProviderMap.MARKER;
    // Objects.requireNonNull throws NullPointerException with the message provider if either
    // wrapped stage provider is null, before it reaches the map.
    LinkedHashMap stageMap = new LinkedHashMap<>(common.Capacities.forSize(2));
    Objects.requireNonNull(this.signalsStageProvider, "provider");
    stageMap.put(Stage.SIGNALS, this.signalsStageProvider);
    Objects.requireNonNull(this.rendererStageProvider, "provider");
    stageMap.put(Stage.RENDERER, this.rendererStageProvider);
    this.stageMapProvider = new ProviderMap(stageMap);
    // stageMapProvider is cast back to ProviderMap, which holds because it was assigned a
    // ProviderMap just above.
    this.stageRunnerProvider = new StageRunnerFactory(this.sessionStateProvider, (ProviderMap) this.stageMapProvider);
    // The wrapped command becomes the first collection entry of requestListenersProvider in the
    // constructor.
    this.stageRunnerListenerProvider = CachingProvider.wrap(new CommandFactory(this.stageRunnerProvider, 6));
    int setMarker = SetProvider.MARKER;
    // Two single entries and an immutable empty collection list, the same pattern the constructor
    // uses for signalSourcesProvider.
    ArrayList sourceProviders = new ArrayList<>(2);
    List sourceCollections = Collections.emptyList();
    sourceProviders.add(FactoryRecord.v);
    sourceProviders.add(androidx.activity.n.y);
    this.defaultSourcesProvider = new SetProvider(sourceProviders, sourceCollections);
    // The cast to SetProvider holds because defaultSourcesProvider was just assigned one; the
    // result is read first in the constructor.
    this.userAgentMonitorProvider = CachingProvider.wrap(new MonitoredFactory(this.userAgentProvider, (SetProvider) this.defaultSourcesProvider, this.appComponent.clockProvider, 2));
  }

  /**
   * Returns the value of requestProcessorProvider, cast to RequestProcessor; if the provider
   * yields another type, the cast throws ClassCastException.
   */
  @Override
  public final RequestProcessor requestProcessor() {
    return (RequestProcessor)this.requestProcessorProvider.get();
  }

  /**
   * Returns the value of eventListenersProvider, cast to EventListenerSet, with the same
   * ClassCastException rule as requestProcessor.
   */
  @Override
  public final EventListenerSet eventListeners() {
    return (EventListenerSet)this.eventListenersProvider.get();
  }

  /**
   * Creates a new UserMessagesComponentImpl on each call and passes it the app component, this
   * component through self, and both arguments unchanged.
   */
  @Override
  public final UserMessagesComponent createUserMessagesComponent(OrchestrationRemoteConfigHelper orchestrationRemoteConfigHelper, UserMessagesServiceComponent userMessagesServiceComponent) {
    return new UserMessagesComponentImpl(this.appComponent, this.self, orchestrationRemoteConfigHelper, userMessagesServiceComponent);
  }
}
