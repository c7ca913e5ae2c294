/*
 * Builds the object graph for one ad load from two sources: the parent AppComponent's providers
 * and the inputs passed to the constructor (ad data, request, response, auction content, consent
 * state, validator and others). The graph exposes getSignalSource and getRendererSource, plus two
 * factory methods that create child request graphs. Construction runs in a fixed order.
 * initCoreProviders sets up the ad, worker, stage and collector providers. initSettingsProviders
 * builds the collector task, the settings maps, the auction handler and the vendor hook on top of
 * those. The constructor body then wires the signal set, renderer maps, network, batch and cache
 * pieces that read those fields. Providers are plain fields, so each factory receives whatever
 * references are assigned at the moment it is constructed, and a field not yet assigned is passed
 * as null.
 */
package app.core;

import config.AdSize;
import content.AdContent;
import defaults.DefaultProviders;
import factories.ConsentConfigFactory;
import factories.GestureFactory;
import factories.RequestOptionFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import loading.LoadingProviders;
import request.RequestSize;
import shared.Shared;
import shared.SharedFactories;
import shared.SharedProviders;
import signals.SignalProviders;
import stages.StageProviders;
import state.StateProviders;

/**
 * Dependency graph for a single ad load. It wires the signal sources, the renderers and the
 * settings handlers on top of the parent {@link AppComponent}.
 */
public final class RendererComponent extends AdComponent {
  /**
   * Parent graph whose providers (context, executors, clock, flags, preferences, caches and more)
   * are read throughout construction. It is also handed unchanged to every child component created
   * by createRequest and createRequestWithStream.
   */
  public final AppComponent module;
  /**
   * Field initializers run before the constructor body, so this self reference is already set when
   * componentProvider wraps it and when the request factory methods pass it to child components.
   */
  public final RendererComponent component = this;
  /**
   * Stored for outside callers; the constructor itself uses the same parameter directly for
   * contextHolderProvider and contextKeyProvider.
   */
  public final ContextHolder contextHolder;
  /**
   * This block of fields, up to vendorHookProvider, is assigned by initCoreProviders and
   * initSettingsProviders rather than in the constructor body. Java allows final fields to be
   * assigned only in a constructor or initializer, so these cannot be final. The constructor body
   * reads them after both methods return.
   */
  public Provider adProvider;
  public Provider tracingProvider;
  public Provider adStateProvider;
  public Provider workerProvider;
  public Provider locatorProvider;
  public Provider environmentProvider;
  public Provider stageSchedulerProvider;
  public Provider vendorProvider;
  public Provider signalsStageProvider;
  public Provider rendererStageProvider;
  public Provider stageMapProvider;
  public Provider stageRouterProvider;
  public Provider routedInspectorProvider;
  public Provider activitySetProvider;
  public Provider activityBindingProvider;
  public Provider activityResultProvider;
  public Provider consentRequestProvider;
  public Provider consentTransformProvider;
  public Provider loadingProvider;
  public Provider accountDataProvider;
  public Provider dataProvider;
  public Provider identityProvider;
  public Provider originProvider;
  public Provider originForwardingProvider;
  public Provider collectorSetProvider;
  public Provider collectorProvider;
  public Provider collectorTaskProvider;
  public Provider setAppMeasurementNpaProvider;
  public Provider setInspectorServerDataProvider;
  public Provider earlySettingsMapProvider;
  public Provider adHostProvider;
  public Provider setCookieProvider;
  public Provider setRenderInBrowserProvider;
  public Provider contentUrlOptedOutSettingProvider;
  public Provider contentVerticalOptedOutSettingProvider;
  public Provider setAppMeasurementConsentConfigProvider;
  public Provider setInspectorGestureProvider;
  public Provider setTestModeProvider;
  public Provider setPrivacyPreservingApiConsentProvider;
  public Provider topicsSourceProvider;
  public Provider invokeGetTopicsApiProvider;
  public Provider settingsMapProvider;
  public Provider settingsHandlerProvider;
  public Provider experimentProvider;
  public Provider adPackageProvider;
  public Provider auctionHandlerProvider;
  public Provider resourceHostProvider;
  public Provider resourceGroupProvider;
  public Provider consentStateProvider;
  public Provider vendorHookProvider;
  /**
   * From here on every field is final and assigned exactly once in the constructor body, after
   * both init methods have run. Many of them read the non-final fields above; this one, for
   * example, wraps vendorHookProvider, which is set at the very end of initSettingsProviders.
   */
  public final Provider hookListenerProvider;
  public final Provider workerPairProvider;
  public final Provider workerDerivedProvider;
  public final Provider consentSettingProvider;
  public final Provider requestFieldProvider;
  public final Provider preferencesTripleProvider;
  public final Provider preferencesTestModeProvider;
  public final Provider adEventProvider;
  public final Provider adEventTrackerProvider;
  public final Provider collectorQueueProvider;
  public final Provider reportProvider;
  public final Provider reportSignalProvider;
  public final Provider contextHolderProvider;
  public final Provider contextForwardingProvider;
  public final Provider contextSetProvider;
  public final Provider filterProvider;
  public final Provider filterSignalProvider;
  public final Provider regionProvider;
  public final Provider regionSignalProvider;
  public final Provider metricsProvider;
  public final Provider metricsSignalProvider;
  public final Provider cachedSignalProvider;
  public final Provider locationSignalProvider;
  public final Provider sessionSignalProvider;
  public final Provider deviceSignalProvider;
  public final Provider appSetSignalProvider;
  public final Provider appSetTimeoutSignalProvider;
  public final Provider packageOptionProvider;
  public final Provider packageSignalProvider;
  public final Provider markerProvider;
  public final Provider executorCheckProvider;
  public final Provider browserModeProvider;
  public final Provider browserSignalProvider;
  public final Provider networkSignalProvider;
  public final Provider extraProvider;
  public final Provider extraSignalProvider;
  public final Provider validatorProvider;
  public final Provider validatorBridgeProvider;
  public final Provider validatorSignalProvider;
  public final Provider formatProvider;
  public final Provider formatSignalProvider;
  public final Provider constantProvider;
  public final Provider executorDerivedProvider;
  public final Provider guardProvider;
  public final Provider guardSignalProvider;
  public final Provider adContentProvider;
  public final Provider adContentSignalProvider;
  public final Provider capabilityProvider;
  public final Provider capabilitySignalProvider;
  public final Provider batterySignalProvider;
  public final Provider bundleProvider;
  public final Provider bundleSignalProvider;
  public final Provider audioSignalProvider;
  public final Provider timerProvider;
  public final Provider timerSignalProvider;
  public final Provider memorySignalProvider;
  public final Provider valueProvider;
  public final Provider valueSignalProvider;
  public final Provider adFeedbackSignalProvider;
  public final Provider cacheProvider;
  public final Provider cacheAdapterSignalProvider;
  public final Provider deviceProvider;
  public final Provider deviceTaskProvider;
  public final Provider deviceLinkProvider;
  public final Provider deviceInfoSignalProvider;
  public final Provider clockOutputSignalProvider;
  public final Provider contextSetSignalProvider;
  public final Provider adInfoProvider;
  public final Provider adInfoSignalProvider;
  public final Provider adEventSignalProvider;
  public final Provider consentStateSignalProvider;
  public final Provider versionSignalProvider;
  public final Provider jobProvider;
  public final Provider jobSignalProvider;
  public final Provider appConfigBindingProvider;
  public final Provider layoutSignalProvider;
  public final Provider adStateSignalProvider;
  public final Provider feedbackSignalProvider;
  public final Provider orderSignalProvider;
  public final Provider signalSetProvider;
  public final Provider dispatchProvider;
  public final Provider displayJobProvider;
  public final Provider displayBindingProvider;
  public final Provider displaySetProvider;
  public final Provider displayTestModeProvider;
  public final Provider delegateProvider;
  public final Provider loaderProvider;
  public final Provider loaderPackageProvider;
  public final Provider loaderTransformProvider;
  public final Provider rendererSourceSetProvider;
  public final Provider rendererSourceProvider;
  public final Provider adMetaProvider;
  public final Provider sharedStateProvider;
  public final Provider observerProvider;
  public final Provider contextKeyProvider;
  public final Provider adOptionsProvider;
  public final Provider requestParamsProvider;
  public final Provider recursiveRendererNativeProvider;
  public final Provider recursiveRendererMapProvider;
  public final Provider componentProvider;
  public final Provider thirdPartyDeviceProvider;
  public final Provider thirdPartyRendererProvider;
  public final Provider rtbSourceProvider;
  public final Provider rtbBindingProvider;
  public final Provider rtbRendererNativeProvider;
  public final Provider thirdPartyRendererMapProvider;
  public final Provider contextSettingProvider;
  public final Provider contextTrackerProvider;
  public final Provider attributeProvider;
  public final Provider inspectorTransformProvider;
  public final Provider viewProvider;
  public final Provider stateProvider;
  public final Provider viewStateProvider;
  public final Provider graphProvider;
  public final Provider templateProvider;
  public final Provider webProvider;
  public final Provider firstPartyRendererProvider;
  public final Provider firstPartyRendererMapProvider;
  public final Provider requestOrderProvider;
  public final Provider rendererHandlerProvider;
  public final Provider gatewayProvider;
  public final Provider coordinatorProvider;
  public final Provider deviceListenerProvider;
  public final Provider hookCookieProvider;
  public final Provider listenerSetProvider;
  public final Provider listenerCookieProvider;
  public final Provider nullInstanceProvider;
  public final Provider tokenProvider;
  public final Provider indexProvider;
  public final Provider managerProvider;
  public final Provider engineProvider;
  public final Provider adSlotProvider;
  public final Provider unitProvider;
  public final Provider networkProvider;
  public final Provider networkMapProvider;
  public final Provider deviceSettingProvider;
  public final Provider hookTestModeProvider;
  public final Provider trackingProvider;
  public final Provider trackingResultProvider;
  public final Provider measurementGroupProvider;
  public final Provider workerForwardingProvider;
  public final Provider consentCookieProvider;
  public final Provider requestExtraOptionProvider;
  public final Provider preferencesGestureProvider;
  public final Provider versionProvider;
  public final Provider versionSettingProvider;
  public final Provider analyticsCombinedProvider;
  public final Provider analyticsConsentProvider;
  public final Provider batchSetProvider;
  public final Provider batchProvider;
  public final Provider mixerProvider;
  public final Provider storeProvider;
  public final Provider noticeProvider;
  public final Provider sessionProvider;
  public final Provider cacheEntryProvider;
  public final Provider cachePolicyProvider;
  public final Provider cacheItemProvider;
  public final Provider verifierProvider;
  public final Provider signalSourceProvider;
  public final Provider consentListenerProvider;
  public final Provider placeholderProvider;
  public final Provider deviceGroupProvider;
  public final Provider consentCheckProvider;
  public final Provider requestGestureProvider;
  public final Provider adLabelProvider;
  public final Provider deviceDerivedProvider;
  public final Provider hookBrowserSettingProvider;
  public final Provider consentTestModeProvider;
  public final Provider requestCopyProvider;
  public final Provider deviceConsentConfigProvider;
  public final Provider hookSettingProvider;
  public final Provider consentTopicsProvider;
  public final Provider requestQueryProvider;
  public final Provider requestAttributeProvider;
  public final Provider counterProvider;
  public final Provider codeProvider;
  public final Provider secondaryRequestBodyProvider;
  public final Provider deviceResultProvider;
  public final Provider displayCookieProvider;
  public final Provider hookBindingProvider;
  public final Provider workerGroupProvider;
  public final Provider responseProvider;
  public final Provider requestTestModeProvider;
  public final Provider primaryRequestOriginProvider;
  public final Provider loaderInspectorProvider;
  public final Provider consentGestureProvider;
  public final Provider secondaryRequestOriginProvider;
  public final Provider originSetProvider;
  public final Provider originSetForwardingProvider;
  public final Provider primaryRequestBodyProvider;
  public final Provider inputProvider;
  public final Provider requestSettingProvider;
  public final Provider requestHostProvider;
  public final Provider requestExtrasProvider;
  public final Provider preferencesSettingProvider;
  public final Provider flagProvider;
  public final Provider requestTransformProvider;
  public final Provider requestSetProvider;
  public final Provider requestSetSettingProvider;

  /**
   * Takes the parent graph and the inputs for one load. The order of the three phases matters
   * because each factory captures the provider references current at its construction: the init
   * methods fill the non-final fields first, and the body then builds the final fields so that
   * every provider exists before any factory that takes it. Several inputs reach factories
   * directly rather than through a provider, notably request, ad, response and cacheConfig.
   */
  public RendererComponent(
      AppComponent module,
      CacheConfig cacheConfig,
      ContextHolder contextHolder,
      AdSize adSize,
      AdContent defaultAdContent,
      AdContent inFlightAdRequests,
      AdResponse response,
      AdRequest request,
      AdData ad,
      AuctionContent auctionContent,
      AdRepository repository,
      ConsentState consentState,
      AdValidator validator) {
    // module must be assigned before either init method runs, because both read this.module on
    // their first lines.
    this.module = module;
    this.contextHolder = contextHolder;

    // Must run before initSettingsProviders. CollectorFactory there consumes collectorSetProvider,
    // HookFactory consumes vendorProvider and the package provider consumes adStateProvider, and
    // this call assigns all three. Swapping the two calls would hand those factories null.
    initCoreProviders(cacheConfig, contextHolder, adSize, defaultAdContent, inFlightAdRequests, response, request, ad, auctionContent);
    // Must also finish before the body below. The body reads fields only this call assigns, among
    // them adHostProvider, collectorTaskProvider, vendorHookProvider, consentStateProvider,
    // topicsSourceProvider, auctionHandlerProvider, resourceHostProvider and
    // settingsHandlerProvider.
    initSettingsProviders(cacheConfig, contextHolder, adSize, defaultAdContent, inFlightAdRequests, ad, auctionContent, consentState);
    this.hookListenerProvider = Providers.cached(new ListenerFactory(vendorHookProvider, 6));
    // Combines the worker provider from initCoreProviders with the parent's main handler. The
    // result feeds workerDerivedProvider, workerForwardingProvider and workerGroupProvider, so it
    // has to be built before all three.
    this.workerPairProvider = Providers.cached(new PairFactory(workerProvider, module.mainHandlerProvider, 4));

    this.workerDerivedProvider = Providers.cached(new DerivedFactory(workerPairProvider, 6));

    // consentRequestProvider comes from initCoreProviders. This provider and requestFieldProvider
    // below are the two collection entries of the renderer source set; the other renderer inputs
    // are single entries.
    this.consentSettingProvider = new BrowserSettingFactory(consentRequestProvider, 8);

    this.requestFieldProvider = new RequestFieldFactory(request, 0);

    // Shared input for three later providers: preferencesTestModeProvider,
    // preferencesGestureProvider and preferencesSettingProvider each wrap this triple.
    this.preferencesTripleProvider = Providers.cached(new TripleFactory(module.sharedPreferencesProvider, adProvider, adStateProvider, 3));
    this.preferencesTestModeProvider = new TestModeFactory(preferencesTripleProvider, 9);

    // adHostProvider was assigned in initSettingsProviders. adEventProvider and
    // adEventTrackerProvider are built this early because the feedback signal, the ad event signal
    // and the delegate all read them further down.
    this.adEventProvider = new AdEventFactory(adHostProvider);

    this.adEventTrackerProvider = Providers.cached(new TrackerFactory(adHostProvider, adEventProvider, 2));

    // Capacity for the three single-entry LinkedHashMaps built later (recursive renderers,
    // first-party renderers and networks). The two-entry renderer map computes its own capacity
    // with Shared.mapCapacity(2).
    int mapCapacity = Shared.mapCapacity(1);
    // Reads collectorTaskProvider from initSettingsProviders; the resulting queue provider is
    // consumed by delegateProvider.
    this.collectorQueueProvider = Providers.cached(new QueueFactory(collectorTaskProvider, adHostProvider, 1));

    // Many producers in this stretch come in pairs: a factory that computes a value, then a
    // wrapper taking that factory plus module.executorProvider. Only the wrapper, here
    // reportSignalProvider, is added to the signal set further down.
    this.reportProvider = new ReportFactory(module.sessionStoreProvider, adProvider, module.contextProvider, module.fileStoreProvider);
    this.reportSignalProvider = new CombinedFactory(reportProvider, module.executorProvider, 5);

    // Wraps the constructor's context holder. contextForwardingProvider and
    // rendererHandlerProvider both reuse this one provider.
    this.contextHolderProvider = new ContextFactory(contextHolder);

    this.contextForwardingProvider = new ForwardingFactory(contextHolderProvider, 3);

    // Set provider with one single entry, the shared placeholder, and one collection entry, the
    // forwarding provider. Each list keeps its own add order, so interleaving adds between the two
    // lists changes neither list.
    ArrayList contextIndividual = new ArrayList<>(1);
    ArrayList contextCollections = new ArrayList<>(1);
    contextCollections.add(contextForwardingProvider);
    // The same static placeholder instance that initCoreProviders passes to the worker and
    // locator. Here it also goes to formatProvider and layoutSignalProvider.
    PlaceholderFactory placeholder = DefaultProviders.PLACEHOLDER;
    contextIndividual.add(placeholder);
    this.contextSetProvider = new SetProvider(contextIndividual, contextCollections);

    // contextSetProvider is read again by cacheAdapterSignalProvider and contextSetSignalProvider,
    // so it must be assigned before both.
    this.filterProvider = new FilterFactory(module.contextProvider, contextSetProvider);
    this.filterSignalProvider = new ResultFactory(filterProvider, module.executorProvider, 1);

    this.regionProvider = new RegionFactory(module.appConfigProvider, module.settingsProvider, module.pingSenderProvider);

    this.regionSignalProvider = new SourceFactory(regionProvider, module.executorProvider, 2);

    this.metricsProvider = new MetricsFactory(module.contextProvider);
    this.metricsSignalProvider = new HostFactory(metricsProvider, module.executorProvider, 2);

    // The cached, location, device, network, battery, audio and memory signals each take a cache
    // provider and a timeout provider from the parent together with module.signalExecutorProvider.
    // All but the battery signal also take module.executorProvider.
    this.cachedSignalProvider = new HeaderFactory(module.signalCacheProvider, module.signalTimeoutProvider, module.signalExecutorProvider, module.executorProvider, 0);

    this.locationSignalProvider = new PreviewFactory(module.locationCacheProvider, module.locationTimeoutProvider, module.signalExecutorProvider, module.executorProvider, 1);

    this.sessionSignalProvider = new PackageFactory(module.sessionStoreProvider, module.executorProvider, 6);

    this.deviceSignalProvider = new JoinFactory(module.deviceCacheProvider, module.deviceTimeoutProvider, module.signalExecutorProvider, module.executorProvider);

    this.appSetSignalProvider = new WrapperFactory(module.appSetProvider, module.executorProvider, 5);

    this.appSetTimeoutSignalProvider = new AttributeFactory(module.appSetTimeoutProvider, module.signalExecutorProvider, module.executorProvider, 3);

    this.packageOptionProvider = new OptionFactory(module.packageManagerProvider, module.contextProvider);

    this.packageSignalProvider = new WrapperFactory(packageOptionProvider, module.executorProvider, 6);

    this.markerProvider = new MarkerFactory(3);

    this.executorCheckProvider = new CheckFactory(module.executorProvider, 8);

    this.browserModeProvider = new ModeFactory(module.browserSettingsProvider);

    this.browserSignalProvider = new TaskFactory(browserModeProvider, module.executorProvider, 4);

    this.networkSignalProvider = new PolicyFactory(module.networkCacheProvider, module.networkTimeoutProvider, module.signalExecutorProvider, module.executorProvider, 2);

    this.extraProvider = new ExtraFactory(module.contextProvider);

    this.extraSignalProvider = new OutputFactory(extraProvider, module.executorProvider, 6);

    // The validator argument enters the graph only here. Its signal reaches the set through
    // validatorBridgeProvider and then validatorSignalProvider.
    this.validatorProvider = InstanceProviders.ofNullable(validator);

    this.validatorBridgeProvider = new ValidatorFactory(validatorProvider);

    this.validatorSignalProvider = new ExchangeFactory(validatorBridgeProvider, module.executorProvider, 5);

    this.formatProvider = new FormatFactory(module.identifierProvider, adProvider, placeholder);

    this.formatSignalProvider = new PackageFactory(formatProvider, module.executorProvider, 5);

    this.constantProvider = new ConstantFactory(3);

    this.executorDerivedProvider = new DerivedFactory(module.executorProvider, 8);

    this.guardProvider = new GuardFactory(module.sharedPreferencesProvider);

    this.guardSignalProvider = new SourceFactory(guardProvider, module.executorProvider, 3);

    this.adContentProvider = new ContentFactory(adProvider);

    this.adContentSignalProvider = new QueueFactory(adContentProvider, module.executorProvider, 3);

    this.capabilityProvider = new CapabilityFactory(adProvider, module.advertisingIdProvider);

    this.capabilitySignalProvider = new QueueFactory(capabilityProvider, module.executorProvider, 2);

    this.batterySignalProvider = new RuleFactory(module.batteryCacheProvider, module.batteryTimeoutProvider, module.signalExecutorProvider, 3);

    this.bundleProvider = new BundleFactory(module.contextProvider, adProvider, module.scheduledExecutorProvider);

    this.bundleSignalProvider = new PairFactory(bundleProvider, module.executorProvider, 5);

    this.audioSignalProvider = new KeyFactory(module.audioCacheProvider, module.audioTimeoutProvider, module.signalExecutorProvider, module.executorProvider, 4);

    this.timerProvider = new TimerFactory(module.contextProvider);

    this.timerSignalProvider = new NodeFactory(timerProvider, module.contextProvider, 1);

    this.memorySignalProvider = new PropertyFactory(module.memoryCacheProvider, module.memoryTimeoutProvider, module.signalExecutorProvider, module.executorProvider, 2);

    this.valueProvider = new ValueFactory(module.contextProvider);

    this.valueSignalProvider = new TrackerFactory(valueProvider, module.executorProvider, 3);

    // Needs adEventTrackerProvider, which is why the tracker was built near the top of the
    // constructor.
    this.adFeedbackSignalProvider = new FeedbackFactory(adProvider, adEventTrackerProvider, module.flagsProvider, 2);

    // cacheConfig is read only here. Its adapter signal also draws on adHostProvider and the
    // context set built above.
    this.cacheProvider = new CacheFactory(cacheConfig);

    this.cacheAdapterSignalProvider = new AdapterFactory(cacheProvider, adHostProvider, contextSetProvider);

    // Start of the device chain. deviceProvider feeds deviceTaskProvider, which backs
    // deviceLinkProvider and deviceInfoSignalProvider here, and later the device listener,
    // setting, group, derived, consent config and result providers. observerProvider also reaches
    // it through deviceLinkProvider.
    this.deviceProvider = Providers.cached(new DeviceFactory(module.clockProvider, module.versionInfoProvider, adProvider, 0));

    this.deviceTaskProvider = Providers.cached(new TaskFactory(module.clockProvider, deviceProvider, 1));

    this.deviceLinkProvider = new LinkFactory(deviceTaskProvider);

    // Reads resourceHostProvider, assigned at the end of initSettingsProviders, and workerProvider
    // from initCoreProviders. Both are already set here only because the init calls ran first.
    this.deviceInfoSignalProvider = new InfoFactory(module.contextProvider, deviceLinkProvider, module.windowManagerProvider, deviceTaskProvider, resourceHostProvider, adProvider, workerProvider, module.displayProvider, module.screenProvider);

    this.clockOutputSignalProvider = new OutputFactory(module.clockProvider, adProvider, 4);

    this.contextSetSignalProvider = new ForwardingFactory(contextSetProvider, 7);

    // Built directly from the ad argument. The same ad object also seeds adProvider,
    // adHostProvider, adPackageProvider, adMetaProvider, adOptionsProvider and adLabelProvider.
    this.adInfoProvider = new AdInfoFactory(ad);

    this.adInfoSignalProvider = new TestModeFactory(adInfoProvider, 10);

    this.adEventSignalProvider = new PropertyFactory(adEventProvider, adEventTrackerProvider, module.contextProvider, workerProvider, 3);

    // consentStateProvider wraps the consentState argument and was assigned in
    // initSettingsProviders.
    this.consentStateSignalProvider = new DerivedFactory(consentStateProvider, 10);

    this.versionSignalProvider = new CombinedFactory(adProvider, module.versionInfoProvider, 4);

    this.jobProvider = Providers.cached(new JobFactory(module.eventLoggerProvider, module.contextProvider, adProvider, module.screenProvider, 1));

    this.jobSignalProvider = new TaskFactory(jobProvider, module.executorProvider, 3);

    // This binding is shared: layoutSignalProvider and rtbSourceProvider both take it alongside
    // the raw module.appConfigProvider.
    this.appConfigBindingProvider = androidx.appcompat.widget.d_2.b(module.appConfigProvider, 13);

    this.layoutSignalProvider = new LayoutFactory(module.executorProvider, placeholder, module.layoutInflaterProvider, adHostProvider, adProvider, appConfigBindingProvider, module.appConfigProvider, module.webViewProvider);

    this.adStateSignalProvider = new DerivedFactory(adStateProvider, 9);

    this.feedbackSignalProvider = new FeedbackFactory(module.contextProvider, module.fileStoreProvider, module.executorProvider, 0);

    // topicsSourceProvider holds the TopicsSourceFactory instance created in
    // initSettingsProviders. That same object also backs the
    // invokeGetTopicsApiWithRecordObservation setting, so this signal and that setting share one
    // source.
    this.orderSignalProvider = new OrderFactory(module.flagsProvider, module.contextProvider, module.executorProvider, topicsSourceProvider, adProvider, module.scheduledExecutorProvider, 1);

    // 40 single providers and 2 collection providers; the last single ones go straight into the list.
    SetBuilder signalSetBuilder = new SetBuilder(40, 2);
    // Tracing the calls that follow: 31 addProvider calls run before the first direct add, then
    // come 4 direct adds, one addProvider for the parent's extra signals and 4 more direct adds.
    // That gives 31 + 4 + 1 + 4 = 40 single entries. executorDerivedProvider and
    // timerSignalProvider are the 2 collection entries. Adding or removing a signal means updating
    // both numbers passed to SetBuilder.
    signalSetBuilder.addProvider(reportSignalProvider);
    signalSetBuilder.addProvider(filterSignalProvider);
    signalSetBuilder.addProvider(regionSignalProvider);
    signalSetBuilder.addProvider(metricsSignalProvider);
    signalSetBuilder.addProvider(cachedSignalProvider);
    signalSetBuilder.addProvider(locationSignalProvider);
    signalSetBuilder.addProvider(sessionSignalProvider);
    signalSetBuilder.addProvider(deviceSignalProvider);
    signalSetBuilder.addProvider(appSetSignalProvider);
    signalSetBuilder.addProvider(appSetTimeoutSignalProvider);
    signalSetBuilder.addProvider(packageSignalProvider);
    signalSetBuilder.addProvider(executorCheckProvider);
    signalSetBuilder.addProvider(browserSignalProvider);
    signalSetBuilder.addProvider(networkSignalProvider);
    signalSetBuilder.addProvider(extraSignalProvider);
    signalSetBuilder.addProvider(validatorSignalProvider);
    signalSetBuilder.addProvider(formatSignalProvider);
    // First of the two collection entries counted in the second SetBuilder argument.
    signalSetBuilder.addCollectionProvider(executorDerivedProvider);
    signalSetBuilder.addProvider(guardSignalProvider);
    signalSetBuilder.addProvider(adContentSignalProvider);
    signalSetBuilder.addProvider(capabilitySignalProvider);
    signalSetBuilder.addProvider(batterySignalProvider);
    signalSetBuilder.addProvider(bundleSignalProvider);
    signalSetBuilder.addProvider(audioSignalProvider);
    // Second collection entry. timerSignalProvider pairs timerProvider with the context rather
    // than with an executor.
    signalSetBuilder.addCollectionProvider(timerSignalProvider);
    signalSetBuilder.addProvider(memorySignalProvider);
    signalSetBuilder.addProvider(valueSignalProvider);
    signalSetBuilder.addProvider(adFeedbackSignalProvider);
    signalSetBuilder.addProvider(cacheAdapterSignalProvider);
    signalSetBuilder.addProvider(deviceInfoSignalProvider);
    signalSetBuilder.addProvider(clockOutputSignalProvider);
    signalSetBuilder.addProvider(contextSetSignalProvider);
    signalSetBuilder.addProvider(adInfoSignalProvider);
    ((List) signalSetBuilder.individualProviders).add(adEventSignalProvider);
    ((List) signalSetBuilder.individualProviders).add(consentStateSignalProvider);
    ((List) signalSetBuilder.individualProviders).add(versionSignalProvider);
    ((List) signalSetBuilder.individualProviders).add(jobSignalProvider);
    // Supplied by the parent rather than built here. It is the only entry in this tail added
    // through addProvider, and it still counts toward the 40.
    signalSetBuilder.addProvider(this.module.extraSignalsProvider);
    ((List) signalSetBuilder.individualProviders).add(layoutSignalProvider);
    ((List) signalSetBuilder.individualProviders).add(adStateSignalProvider);
    ((List) signalSetBuilder.individualProviders).add(feedbackSignalProvider);
    ((List) signalSetBuilder.individualProviders).add(orderSignalProvider);
    // The finished signal set is consumed by dispatchProvider on the next line and nowhere else in
    // this class.
    this.signalSetProvider = signalSetBuilder.build();
    // dispatchProvider is an input of delegateProvider, so the signal set has to be complete
    // before the delegate is built.
    this.dispatchProvider = new DispatchFactory(module.contextProvider, signalSetProvider, tracingProvider, module.analyticsProvider);
    // displayJobProvider has two consumers: displayBindingProvider for the display set, and
    // displayCookieProvider near the end.
    this.displayJobProvider = Providers.cached(new JobFactory(module.clockProvider, module.displayProvider, adProvider, adStateProvider, 0));
    this.displayBindingProvider = androidx.appcompat.widget.d_2.b(displayJobProvider, 4);
    // The display set has no single entries and one collection entry. Collections.emptyList() is
    // immutable, so nothing can be added to displayIndividual.
    List displayIndividual = Collections.emptyList();
    ArrayList displayCollections = new ArrayList<>(1);
    displayCollections.add(displayBindingProvider);
    this.displaySetProvider = new SetProvider(displayIndividual, displayCollections);
    this.displayTestModeProvider = Providers.cached(new TestModeFactory(displaySetProvider, 3));
    // The delegate gathers the event, tracker, queue, environment, stage-scheduler, dispatch and
    // display test-mode providers. It is used by loaderProvider and again by signalSourceProvider,
    // so every one of its inputs must exist here.
    this.delegateProvider = new DelegateFactory(collectorTaskProvider, module.scheduledExecutorProvider, adEventProvider, environmentProvider, adEventTrackerProvider, collectorQueueProvider, module.flagsProvider, stageSchedulerProvider, dispatchProvider, adProvider, displayTestModeProvider);
    // The loader chain continues into loaderPackageProvider. That provider feeds both
    // loaderTransformProvider, a single entry of the renderer set, and loaderInspectorProvider
    // near the end.
    this.loaderProvider = new LoaderFactory(module.contextProvider, delegateProvider, loadingProvider, dataProvider, module.flagsProvider);
    this.loaderPackageProvider = Providers.cached(new PackageFactory(loaderProvider, module.flagsProvider, 4));
    this.loaderTransformProvider = Providers.cached(new TransformFactory(loaderPackageProvider, 8));
    // Renderer source set: five single entries (resourceGroup, hookListener, workerDerived,
    // preferencesTestMode, loaderTransform) and two collection entries (consentSetting,
    // requestField). These counts match the initial capacities 5 and 2.
    ArrayList rendererIndividual = new ArrayList<>(5);
    ArrayList rendererCollections = new ArrayList<>(2);
    rendererIndividual.add(resourceGroupProvider);
    rendererIndividual.add(hookListenerProvider);
    rendererIndividual.add(workerDerivedProvider);
    rendererCollections.add(consentSettingProvider);
    rendererCollections.add(requestFieldProvider);
    rendererIndividual.add(preferencesTestModeProvider);
    rendererIndividual.add(loaderTransformProvider);
    this.rendererSourceSetProvider = new SetProvider(rendererIndividual, rendererCollections);
    // getRendererSource returns what this provider yields. It combines the raw request with the
    // renderer source set.
    this.rendererSourceProvider = Providers.cached(new ExchangeFactory(request, rendererSourceSetProvider));
    this.adMetaProvider = new AdMetaFactory(ad);
    this.sharedStateProvider = Providers.cached(SharedProviders.STATE);
    // observerProvider is shared by gatewayProvider and coordinatorProvider. It also reads the
    // auction handler and the device link.
    this.observerProvider = Providers.cached(new ObserverFactory(auctionHandlerProvider, module.scheduledExecutorProvider, deviceLinkProvider, module.windowManagerProvider, adHostProvider, adMetaProvider, sharedStateProvider, module.clockProvider, module.eventLoggerProvider));
    // This provider and the next two wrap the constructor's contextHolder, ad and request.
    // recursiveRendererNativeProvider and requestOrderProvider both consume all three.
    this.contextKeyProvider = new ContextKeyFactory(contextHolder);
    this.adOptionsProvider = new AdOptionsFactory(ad);
    this.requestParamsProvider = new RequestParamsFactory(request);
    this.recursiveRendererNativeProvider = new RecursiveRendererFactory(module.requestConfigProvider, contextKeyProvider, adOptionsProvider, requestParamsProvider, auctionHandlerProvider, adPackageProvider);
    // Maps renderer name to provider. LinkedHashMap keeps insertion order, so iteration sees
    // entries in the order they are put.
    LinkedHashMap recursiveRenderers = new LinkedHashMap<>(mapCapacity);
    recursiveRenderers.put("RecursiveRendererNative", recursiveRendererNativeProvider);
    this.recursiveRendererMapProvider = new ProviderMap(recursiveRenderers);
    // Wraps this component while its constructor is still running, so every field assigned after
    // this line is still null at this moment. thirdPartyDeviceProvider, rtbBindingProvider and
    // firstPartyRendererProvider receive this wrapper.
    this.componentProvider = InstanceProviders.of(component);
    this.thirdPartyDeviceProvider = new DeviceFactory(adHostProvider, componentProvider, module.appIdProvider, 1);
    this.thirdPartyRendererProvider = new RendererFactory(collectorTaskProvider, module.thirdPartyAdapterProvider, module.thirdPartyTimeoutProvider, thirdPartyDeviceProvider);
    this.rtbSourceProvider = new RtbSourceFactory(appConfigBindingProvider, module.appConfigProvider);
    this.rtbBindingProvider = new TripleFactory(adHostProvider, componentProvider, module.scheduledExecutorProvider, 4);
    // Same RendererFactory class as the third-party renderer. Both share collectorTaskProvider and
    // the parent's adapter provider. They differ in their last two inputs: the third-party
    // renderer takes a timeout and a device provider, this one takes the RTB source and the RTB
    // binding.
    this.rtbRendererNativeProvider = new RendererFactory(collectorTaskProvider, module.thirdPartyAdapterProvider, rtbSourceProvider, rtbBindingProvider);
    // Sized for two entries, the third-party and RTB renderers, whereas the single-entry maps
    // reuse mapCapacity.
    int rendererMapCapacity = Shared.mapCapacity(2);
    LinkedHashMap renderers = new LinkedHashMap<>(rendererMapCapacity);
    renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    renderers.put("RtbRendererNative", rtbRendererNativeProvider);
    this.thirdPartyRendererMapProvider = new ProviderMap(renderers);

    // Wrapped with SingleCheckProviders.wrap instead of Providers.cached. contextTrackerProvider
    // builds on it, and graphProvider takes the tracker.
    this.contextSettingProvider = SingleCheckProviders.wrap(new SettingFactory(this.module.contextProvider, 0));
    this.contextTrackerProvider = SingleCheckProviders.wrap(new TrackerFactory(contextSettingProvider, this.module.clockProvider, 1));
    // attributeProvider is consumed by viewProvider on the line after next, together with the
    // parent's inspector through inspectorTransformProvider.
    this.attributeProvider = Providers.cached(new AttributeFactory(module.contextProvider, module.executorProvider, tracingProvider, 0));
    this.inspectorTransformProvider = new TransformFactory(module.inspectorProvider, 3);
    // viewProvider is consumed twice: by viewStateProvider and again directly by graphProvider.
    this.viewProvider = Providers.cached(new ViewFactory(adHostProvider, module.eventLoggerProvider, attributeProvider, module.scheduledExecutorProvider, module.webViewFactoryProvider, vendorProvider, inspectorTransformProvider, module.jsEngineProvider, module.viewCacheProvider));
    this.stateProvider = Providers.cached(StateProviders.INSTANCE);
    this.viewStateProvider = Providers.cached(new StateFactory(adProvider, module.appIdProvider, viewProvider, adHostProvider, module.analyticsProvider, module.reportingProvider, module.resourceProvider, stateProvider, 0));
    // graphProvider takes both viewStateProvider and viewProvider, so view, state and view state
    // must all exist first. templateProvider receives the graph, and webProvider receives the
    // graph as well as the template built from it.
    this.graphProvider = new GraphFactory(adHostProvider, contextTrackerProvider, module.eventLoggerProvider, module.scheduledExecutorProvider, module.webViewFactoryProvider, vendorProvider, adProvider, viewStateProvider, viewProvider, module.executorProvider, module.analyticsProvider, module.reportingProvider, module.resourceProvider, stateProvider, module.jsEngineProvider, module.viewCacheProvider);
    this.templateProvider = new TemplateFactory(graphProvider);
    this.webProvider = new WebFactory(graphProvider, templateProvider);
    // The first-party renderer gets this component through componentProvider, plus the web
    // provider, the parent's native ad provider, the shared state instance and the worker.
    this.firstPartyRendererProvider = new FirstPartyRendererFactory(componentProvider, webProvider, module.nativeAdProvider, stateProvider, workerProvider);
    LinkedHashMap firstPartyRenderers = new LinkedHashMap<>(mapCapacity);
    firstPartyRenderers.put("FirstPartyRenderer", firstPartyRendererProvider);
    this.firstPartyRendererMapProvider = new ProviderMap(firstPartyRenderers);
    // Takes the same request config, options, params, context key and auction handler as the
    // recursive renderer, plus the parent's inspector.
    this.requestOrderProvider = Providers.cached(new OrderFactory(module.requestConfigProvider, adOptionsProvider, requestParamsProvider, contextKeyProvider, module.inspectorProvider, auctionHandlerProvider, 0));
    // Joins the three renderer maps (recursive, third-party, first-party) with the request order
    // and the context holder. gatewayProvider and coordinatorProvider both receive it.
    this.rendererHandlerProvider = Providers.cached(new HandlerFactory(recursiveRendererMapProvider, thirdPartyRendererMapProvider, firstPartyRendererMapProvider, requestOrderProvider, contextHolderProvider));
    this.gatewayProvider = new GatewayFactory(module.executorProvider, rendererHandlerProvider, auctionHandlerProvider, observerProvider);
    // The widest consumer in this block, and itself an input of signalSourceProvider. Because
    // rendererSourceProvider enters here, the graph behind getSignalSource reaches the same
    // rendererSourceProvider that getRendererSource reads.
    this.coordinatorProvider = new CoordinatorFactory(module.contextProvider, collectorTaskProvider, auctionHandlerProvider, rendererSourceProvider, observerProvider, module.reportingProvider, rendererHandlerProvider, module.executorProvider, adPackageProvider, tracingProvider, gatewayProvider, workerProvider);
    this.deviceListenerProvider = new ListenerFactory(deviceTaskProvider, 2);
    this.hookCookieProvider = Providers.cached(new CookieFactory(vendorHookProvider, 11));
    // Listener set: two single entries, the device listener and the hook cookie, with an immutable
    // empty collection side. listenerCookieProvider wraps the set.
    List listenerIndividual = new ArrayList<>(2);
    List listenerCollections = Collections.emptyList();
    listenerIndividual.add(deviceListenerProvider);
    listenerIndividual.add(hookCookieProvider);
    this.listenerSetProvider = new SetProvider(listenerIndividual, listenerCollections);
    this.listenerCookieProvider = Providers.cached(new CookieFactory(listenerSetProvider, 6));
    // A provider built from a literal null. It fills one of the thirteen argument positions of
    // AggregateFactory below.
    this.nullInstanceProvider = InstanceProviders.ofNullable(null);
    this.tokenProvider = new TokenFactory(module.contextProvider);
    // indexProvider is shared by managerProvider and cachePolicyProvider, so the network manager
    // and the cache policy receive the same provider object.
    this.indexProvider = new IndexFactory(module.networkClientProvider);
    this.managerProvider = new ManagerFactory(module.contextProvider, module.networkConfigProvider, indexProvider, module.networkHeadersProvider, module.traceProvider);
    // engineProvider is one of the inputs gathered by signalSourceProvider.
    this.engineProvider = new EngineFactory(tokenProvider, managerProvider, module.traceProvider, module.contextProvider, module.scheduledExecutorProvider);
    this.adSlotProvider = new AdSlotFactory(adHostProvider);
    // Slot, then unit, then network: unitProvider combines the slot with the shared manager, and
    // networkProvider feeds the network map.
    this.unitProvider = new UnitFactory(adSlotProvider, managerProvider);
    this.networkProvider = new NetworkFactory(module.contextProvider, adProvider, unitProvider, module.executorProvider, loadingProvider, tracingProvider);
    LinkedHashMap networks = new LinkedHashMap<>(mapCapacity);
    networks.put("Network", networkProvider);
    // Unlike the renderer maps, the single network entry is wrapped in ValueMap rather than
    // ProviderMap. mixerProvider takes it.
    this.networkMapProvider = new ValueMap(networks);
    this.deviceSettingProvider = new BrowserSettingFactory(deviceTaskProvider, 2);
    this.hookTestModeProvider = Providers.cached(new TestModeFactory(vendorHookProvider, 6));
    this.trackingProvider = Providers.cached(new TrackingFactory(module.contextProvider, adProvider, module.scheduledExecutorProvider, module.flagsProvider, module.settingsProvider, module.traceProvider));
    this.trackingResultProvider = SharedFactories.create(trackingProvider, 1);
    this.measurementGroupProvider = Providers.cached(new GroupFactory(module.measurementProvider, 5));
    this.workerForwardingProvider = Providers.cached(new ForwardingFactory(workerPairProvider, 5));
    this.consentCookieProvider = new CookieFactory(consentRequestProvider, 12);
    this.requestExtraOptionProvider = new RequestOptionFactory(request, 2);
    this.preferencesGestureProvider = new GestureFactory(preferencesTripleProvider, 12);
    this.versionProvider = new VersionFactory(module.contextProvider, module.packageManagerProvider);
    this.versionSettingProvider = Providers.cached(new SettingFactory(versionProvider, 10));
    this.analyticsCombinedProvider = Providers.cached(new CombinedFactory(module.contextProvider, module.analyticsProvider, 2));
    this.analyticsConsentProvider = Providers.cached(new ConsentConfigFactory(analyticsCombinedProvider, 13));
    // Batch set: eight single entries and two collection entries (consentCookie,
    // requestExtraOption), matching the initial capacities 8 and 2.
    List batchIndividual = new ArrayList<>(8);
    List batchCollections = new ArrayList<>(2);
    batchIndividual.add(deviceSettingProvider);
    batchIndividual.add(hookTestModeProvider);
    batchIndividual.add(trackingResultProvider);
    batchIndividual.add(measurementGroupProvider);
    batchIndividual.add(workerForwardingProvider);
    batchCollections.add(consentCookieProvider);
    batchCollections.add(requestExtraOptionProvider);
    batchIndividual.add(preferencesGestureProvider);
    batchIndividual.add(versionSettingProvider);
    batchIndividual.add(analyticsConsentProvider);
    this.batchSetProvider = new SetProvider(batchIndividual, batchCollections);
    // batchProvider has two consumers, mixerProvider and verifierProvider, which both end up in
    // signalSourceProvider.
    this.batchProvider = new BatchFactory(batchSetProvider);
    this.mixerProvider = new MixerFactory(networkMapProvider, batchProvider);
    this.storeProvider = new StoreFactory(module.contextProvider, module.executorProvider);
    this.noticeProvider = new NoticeFactory(storeProvider);
    // sessionProvider reads the notice and store chain above together with collectorTaskProvider.
    this.sessionProvider = new SessionFactory(noticeProvider, collectorTaskProvider);
    this.cacheEntryProvider = new CacheEntryFactory(module.contextProvider, module.executorProvider);
    // Same PolicyFactory class as networkSignalProvider, here constructed with the context, the
    // cache directory, the cache size and the shared indexProvider.
    this.cachePolicyProvider = new PolicyFactory(module.contextProvider, module.cacheDirectoryProvider, module.cacheSizeProvider, indexProvider, 1);
    this.cacheItemProvider = new ItemFactory(cacheEntryProvider, cachePolicyProvider);
    this.verifierProvider = new VerifierFactory(batchProvider, cacheItemProvider, collectorTaskProvider, adProvider, module.scheduledExecutorProvider, module.traceProvider, tracingProvider, module.contextProvider);
    // getSignalSource returns what this provider yields. Its thirteen inputs span both init
    // methods and most of this constructor, so it has to stay after coordinatorProvider,
    // delegateProvider, mixerProvider, sessionProvider and verifierProvider.
    this.signalSourceProvider = Providers.cached(new AggregateFactory(locatorProvider, adProvider, collectorTaskProvider, settingsHandlerProvider, coordinatorProvider, listenerCookieProvider, nullInstanceProvider, engineProvider, delegateProvider, mixerProvider, adPackageProvider, sessionProvider, verifierProvider));
    // Providers from here on are reached through their public fields. Within this class, only the
    // origin and request sets below read providers from this tail, so order matters only there.
    this.consentListenerProvider = new ListenerFactory(consentRequestProvider, 7);
    // A new PlaceholderFactory instance, separate from the shared DefaultProviders.PLACEHOLDER
    // used elsewhere in this class.
    this.placeholderProvider = new PlaceholderFactory(3);
    this.deviceGroupProvider = new GroupFactory(deviceTaskProvider, 3);
    this.consentCheckProvider = new CheckFactory(consentRequestProvider, 6);
    this.requestGestureProvider = new GestureFactory(request, 16);
    this.adLabelProvider = new AdLabelFactory(ad);
    this.deviceDerivedProvider = new DerivedFactory(deviceTaskProvider, 2);
    this.hookBrowserSettingProvider = Providers.cached(new BrowserSettingFactory(vendorHookProvider, 7));
    this.consentTestModeProvider = new TestModeFactory(consentRequestProvider, 8);
    this.requestCopyProvider = new RequestCopyFactory(request, 0);
    this.deviceConsentConfigProvider = new ConsentConfigFactory(deviceTaskProvider, 6);
    this.hookSettingProvider = Providers.cached(new SettingFactory(vendorHookProvider, 8));
    this.consentTopicsProvider = new TopicsFactory(consentRequestProvider, 8);
    this.requestQueryProvider = new RequestQueryFactory(request, 1);
    this.requestAttributeProvider = new RequestAttributeFactory(request, 1);
    this.counterProvider = new CounterFactory(3);
    this.codeProvider = new CodeFactory(3);
    // The secondary and primary request body providers are the same class built from the same
    // request, differing only in the trailing number.
    this.secondaryRequestBodyProvider = new RequestBodyFactory(request, 1);
    this.deviceResultProvider = SharedFactories.create(deviceTaskProvider, 0);
    this.displayCookieProvider = Providers.cached(new CookieFactory(displayJobProvider, 3));
    this.hookBindingProvider = androidx.appcompat.widget.d_2.b(vendorHookProvider, 10);
    this.workerGroupProvider = Providers.cached(new GroupFactory(workerPairProvider, 8));
    // The response argument is read only here, combined with the consent request provider.
    this.responseProvider = new ResponseFactory(response, consentRequestProvider, 1);
    this.requestTestModeProvider = new TestModeFactory(request, 12);
    this.primaryRequestOriginProvider = new RequestOriginFactory(request, 0);
    this.loaderInspectorProvider = Providers.cached(new InspectorFactory(loaderPackageProvider, 7));
    this.consentGestureProvider = new GestureFactory(consentRequestProvider, 11);
    this.secondaryRequestOriginProvider = new RequestOriginFactory(request, 1);
    // Origin set: an immutable empty single side and two collection entries, consentGesture and
    // secondaryRequestOrigin. Both must be assigned before this point.
    List originIndividual = Collections.emptyList();
    List originCollections = new ArrayList<>(2);
    originCollections.add(consentGestureProvider);
    originCollections.add(secondaryRequestOriginProvider);
    this.originSetProvider = new SetProvider(originIndividual, originCollections);
    // originSetForwardingProvider wraps the origin set built on the previous line.
    this.originSetForwardingProvider = Providers.cached(new ForwardingFactory(originSetProvider, 2));
    this.primaryRequestBodyProvider = new RequestBodyFactory(request, 0);
    this.inputProvider = new InputFactory();
    this.requestSettingProvider = new SettingFactory(request, 11);
    this.requestHostProvider = new RequestHostFactory(request);
    this.requestExtrasProvider = new RequestExtrasFactory(request, 0);
    this.preferencesSettingProvider = new SettingFactory(preferencesTripleProvider, 9);
    this.flagProvider = new FlagFactory(1);
    this.requestTransformProvider = new TransformFactory(request, 10);
    // Request set: an immutable empty single side and one collection entry,
    // requestTransformProvider. requestSetSettingProvider then wraps the set.
    List requestIndividual = Collections.emptyList();
    List requestCollections = new ArrayList<>(1);
    requestCollections.add(requestTransformProvider);
    this.requestSetProvider = new SetProvider(requestIndividual, requestCollections);
    this.requestSetSettingProvider = Providers.cached(new SettingFactory(requestSetProvider, 5));
  }

  /**
   * First initialization step. The constructor calls it once, before initSettingsProviders.
   * Calling it again later would replace these non-final fields, while the final providers built
   * in the constructor would keep the earlier instances.
   */
  public final void initCoreProviders(
      CacheConfig cacheConfig,
      ContextHolder contextHolder,
      AdSize adSize,
      AdContent defaultAdContent,
      AdContent inFlightAdRequests,
      AdResponse response,
      AdRequest request,
      AdData ad,
      AuctionContent auctionContent) {
    this.adProvider = new AdFactory(ad);
    AppComponent module = this.module;
    // tracingProvider is given later to the locator, dispatch, attribute, coordinator, network and
    // verifier providers.
    this.tracingProvider = androidx.appcompat.widget.d_2.b(module.traceProvider, 15);
    // adStateProvider has several consumers: workerProvider, preferencesTripleProvider,
    // displayJobProvider, adStateSignalProvider and adPackageProvider.
    this.adStateProvider = Providers.cached(new CookieFactory(adProvider, 13));
    PlaceholderFactory placeholder = DefaultProviders.PLACEHOLDER;
    // workerProvider is read by the locator, the activity binding, the worker pair,
    // deviceInfoSignalProvider, adEventSignalProvider, firstPartyRendererProvider and
    // coordinatorProvider.
    this.workerProvider = Providers.cached(new WorkerFactory(module.contextProvider, module.mainHandlerProvider, module.versionInfoProvider, adProvider, adStateProvider, placeholder, module.userAgentProvider));
    this.locatorProvider = new LocatorFactory(module.requestConfigProvider, module.contextProvider, module.scheduledExecutorProvider, adProvider, placeholder, tracingProvider, workerProvider);
    this.environmentProvider = new EnvironmentFactory(module.contextProvider);
    // The stage scheduler here and the signals and renderer stages below come from static fields,
    // each wrapped with Providers.cached.
    this.stageSchedulerProvider = Providers.cached(StageProviders.SCHEDULER);
    this.vendorProvider = Providers.cached(new VendorFactory(module.contextProvider, environmentProvider, module.scheduledExecutorProvider, Shared.SERVICE, stageSchedulerProvider));
    this.signalsStageProvider = Providers.cached(SignalProviders.SIGNALS);
    this.rendererStageProvider = Providers.cached(StageProviders.RENDERER);
    int mapSizeHint = ProviderMap.SIZE_HINT;
    // Map of exactly two stages, SIGNALS then RENDERER in insertion order. Each requireNonNull
    // throws NullPointerException with the message key or provider if a stage constant or its
    // provider is null, so the map never holds a null.
    LinkedHashMap stages = new LinkedHashMap<>(Shared.mapCapacity(2));
    Stage signalsStage = Stage.SIGNALS;
    Provider signals = this.signalsStageProvider;
    Objects.requireNonNull(signalsStage, "key");
    Objects.requireNonNull(signals, "provider");
    stages.put(signalsStage, signals);
    Stage rendererStage = Stage.RENDERER;
    Provider renderer = this.rendererStageProvider;
    Objects.requireNonNull(rendererStage, "key");
    Objects.requireNonNull(renderer, "provider");
    stages.put(rendererStage, renderer);
    ProviderMap stageMap = new ProviderMap(stages);
    this.stageMapProvider = stageMap;
    // The stage router combines vendorProvider with the stage map. routedInspectorProvider, built
    // from the router, becomes a collection entry of the collector set.
    StageRouterFactory stageRouter = new StageRouterFactory(vendorProvider, stageMap);
    this.stageRouterProvider = stageRouter;
    this.routedInspectorProvider = Providers.cached(new InspectorFactory(stageRouter, 6));
    int setSizeHint = SetProvider.SIZE_HINT;
    // Activity set: two fixed single entries and an immutable empty collection side that cannot
    // grow.
    List activityIndividual = new ArrayList<>(2);
    List activityCollections = Collections.emptyList();
    activityIndividual.add(FactoryRecord.v);
    activityIndividual.add(androidx.activity.n.y);
    SetProvider activitySet = new SetProvider(activityIndividual, activityCollections);
    this.activitySetProvider = activitySet;
    // The activity binding combines the worker, the activity set and the clock.
    // activityResultProvider, derived from it, is a single entry of the collector set.
    this.activityBindingProvider = Providers.cached(new TripleFactory(workerProvider, activitySet, module.clockProvider, 2));
    this.activityResultProvider = SharedFactories.create(activityBindingProvider, 5);
    // consentRequestProvider is read by nine providers across the class: the consent transform,
    // setting, cookie, listener, check, test mode, topics, gesture and response providers.
    this.consentRequestProvider = androidx.activity.e_2.b(module.consentStoreProvider, module.requestConfigProvider, 4);
    this.consentTransformProvider = new TransformFactory(consentRequestProvider, 7);
    this.loadingProvider = Providers.cached(LoadingProviders.INSTANCE);
    // Chain in which each step wraps the previous one: account, then data (with the parent account
    // provider), then identity (with flags), then origin (with loadingProvider).
    AccountFactory accountData = new AccountFactory(module.contextProvider);
    this.accountDataProvider = accountData;
    DataFactory data = new DataFactory(accountData, module.accountProvider);
    this.dataProvider = data;
    IdentityFactory identity = new IdentityFactory(data, module.flagsProvider);
    this.identityProvider = identity;
    // loadingProvider is also read by loaderProvider and networkProvider.
    OriginFactory origin = new OriginFactory(loadingProvider, identity);
    this.originProvider = origin;
    this.originForwardingProvider = Providers.cached(new ForwardingFactory(origin, 6));
    // Collector set: two single entries (activityResult, originForwarding) and two collection
    // entries (routedInspector, consentTransform), matching the capacities 2 and 2.
    List collectorIndividual = new ArrayList<>(2);
    List collectorCollections = new ArrayList<>(2);
    collectorCollections.add(routedInspectorProvider);
    collectorIndividual.add(activityResultProvider);
    collectorCollections.add(consentTransformProvider);
    collectorIndividual.add(originForwardingProvider);
    this.collectorSetProvider = new SetProvider(collectorIndividual, collectorCollections);
  }

  /**
   * Second initialization step. It must follow initCoreProviders, because it reads
   * collectorSetProvider, adStateProvider and vendorProvider.
   */
  public final void initSettingsProviders(
      CacheConfig cacheConfig,
      ContextHolder contextHolder,
      AdSize adSize,
      AdContent defaultAdContent,
      AdContent inFlightAdRequests,
      AdData ad,
      AuctionContent auctionContent,
      ConsentState consentState) {
    CollectorFactory collector = new CollectorFactory(collectorSetProvider);
    this.collectorProvider = collector;
    AppComponent module = this.module;
    // collectorTaskProvider is read widely later: by the queue, delegate, third-party and RTB
    // renderers, coordinator, session, verifier and signal source providers.
    this.collectorTaskProvider = Providers.cached(new TaskFactory(module.executorProvider, collector, 5));
    this.setAppMeasurementNpaProvider = new SettingFactory(module.npaSettingProvider, 2);
    this.setInspectorServerDataProvider = new InspectorFactory(module.sharedPreferencesProvider, 1);
    int mapSizeHint = ProviderMap.SIZE_HINT;
    // Early settings map with two named entries. The string-literal keys always pass their key
    // check, so only the provider checks can throw.
    LinkedHashMap earlySettings = new LinkedHashMap<>(Shared.mapCapacity(2));
    Provider npa = this.setAppMeasurementNpaProvider;
    Objects.requireNonNull("setAppMeasurementNPA", "key");
    Objects.requireNonNull(npa, "provider");
    earlySettings.put("setAppMeasurementNPA", npa);
    Provider inspectorServerData = this.setInspectorServerDataProvider;
    Objects.requireNonNull("setInspectorServerData", "key");
    Objects.requireNonNull(inspectorServerData, "provider");
    earlySettings.put("setInspectorServerData", inspectorServerData);
    this.earlySettingsMapProvider = new ProviderMap(earlySettings);
    // Built here rather than in initCoreProviders, yet the constructor body relies on it heavily:
    // event, tracker, queue, cache adapter, layout, observer, third-party device, RTB binding,
    // view, graph and slot providers. setCookieProvider reads it on the next line.
    this.adHostProvider = Providers.cached(new HostFactory(ad, module.contextProvider));
    this.setCookieProvider = new CookieFactory(adHostProvider, 1);
    this.setRenderInBrowserProvider = new BrowserSettingFactory(module.browserSettingsProvider, 1);
    this.contentUrlOptedOutSettingProvider = Providers.cached(new BrowserSettingFactory(module.flagsProvider, 0));
    this.contentVerticalOptedOutSettingProvider = new SettingFactory(module.flagsProvider, 1);
    this.setAppMeasurementConsentConfigProvider = new ConsentConfigFactory(module.contextProvider, 2);
    this.setInspectorGestureProvider = new GestureFactory(module.sharedPreferencesProvider, 2);
    this.setTestModeProvider = new TestModeFactory(module.sharedPreferencesProvider, 0);
    // Wraps a static factory instance with SingleCheckProviders.wrap rather than Providers.cached.
    this.setPrivacyPreservingApiConsentProvider = SingleCheckProviders.wrap(PrivacyConsentFactory.INSTANCE);
    TopicsSourceFactory topicsSource = new TopicsSourceFactory(this.module.contextProvider);
    this.topicsSourceProvider = topicsSource;
    this.invokeGetTopicsApiProvider = new TopicsFactory(topicsSource, 1);
    // Nine named settings, matching the builder's argument. Adding a name without raising that
    // number, or the reverse, leaves them out of step.
    ProviderMapBuilder settingsBuilder = new ProviderMapBuilder(9);
    settingsBuilder.put("setCookie", setCookieProvider);
    settingsBuilder.put("setRenderInBrowser", setRenderInBrowserProvider);
    settingsBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutSettingProvider);
    settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSettingProvider);
    settingsBuilder.put("setAppMeasurementConsentConfig", setAppMeasurementConsentConfigProvider);
    settingsBuilder.put("setInspectorGesture", setInspectorGestureProvider);
    settingsBuilder.put("setTestMode", setTestModeProvider);
    settingsBuilder.put("setPrivacyPreservingApiConsent", setPrivacyPreservingApiConsentProvider);
    settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", invokeGetTopicsApiProvider);
    // Assigns the field and casts the same object to ProviderMap in one step. The cast throws
    // ClassCastException if build() returns another Provider type.
    ProviderMap settings = (ProviderMap) (this.settingsMapProvider = settingsBuilder.build());
    // The settings handler joins the two-entry early map and the nine-entry settings map.
    // signalSourceProvider consumes it.
    this.settingsHandlerProvider = new SettingsHandlerFactory(earlySettingsMapProvider, settings);
    AppComponent parent = this.module;
    this.experimentProvider = new ExperimentFactory(parent.experimentStoreProvider, parent.experimentFlagsProvider, parent.analyticsProvider);
    this.adPackageProvider = Providers.cached(new PackageFactory(ad, adStateProvider));
    // The auction handler is consumed by the observer, the recursive renderer, the request order,
    // the gateway and the coordinator.
    this.auctionHandlerProvider = Providers.cached(new HandlerFactory(auctionContent, parent.clockProvider, experimentProvider, adPackageProvider, parent.reportingProvider));
    // resourceHostProvider feeds resourceGroupProvider on the next line and, later,
    // deviceInfoSignalProvider.
    this.resourceHostProvider = Providers.cached(new HostFactory(parent.contextProvider, parent.versionInfoProvider, 3));
    this.resourceGroupProvider = new GroupFactory(resourceHostProvider, 13);
    // Assigns and casts in one step so HookFactory receives the InstanceProvider-typed reference.
    // The cast requires ofNullable to return an InstanceProvider.
    InstanceProvider consentInstance = (InstanceProvider) (this.consentStateProvider = InstanceProviders.ofNullable(consentState));
    // vendorHookProvider is the base of six constructor providers: hook listener, hook cookie,
    // hook test mode, hook browser setting, hook setting and hook binding.
    this.vendorHookProvider = Providers.cached(new HookFactory(vendorProvider, consentInstance, 3));
  }

  @Override
  public final SignalSource getSignalSource() {
    // Asks signalSourceProvider for its value on each call and casts it. The cast throws
    // ClassCastException if the aggregate yields something other than a SignalSource.
    return (SignalSource) signalSourceProvider.get();
  }

  @Override
  public final RendererSource getRendererSource() {
    // Same pattern as getSignalSource, reading rendererSourceProvider and casting to
    // RendererSource.
    return (RendererSource) rendererSourceProvider.get();
  }

  @Override
  public final RequestComponent createRequest(
      RequestMessage message,
      RequestSize adSize,
      SdkInfo sdk) {
    // Creates a new child component on every call from the parent graph, this component and the
    // per-request message, size and SDK info. RequestSize here is a different type from the AdSize
    // the constructor takes.
    return new SdkRequestComponent(module, component, message, adSize, sdk);
  }

  @Override
  public final RequestComponent createRequestWithStream(
      RequestMessage message,
      RequestSize adSize,
      StreamSource stream) {
    // Same as createRequest, except the child is a StreamRequestComponent and receives a stream
    // source in place of SDK info.
    return new StreamRequestComponent(module, component, message, adSize, stream);
  }
}
