/*
 * Wires a graph of provider objects for one renderer scope on top of a parent AppComponent3, and
 * exposes a few finished objects through the overridden accessors at the end. Construction runs in
 * two phases. initDependencies first fills the non-final provider fields, then the constructor
 * builds the final fields, many of which take those earlier providers as inputs, so the phases
 * must run in that order. Providers are combined into string-keyed maps, enum-keyed maps and sets
 * of individual and collection entries, which feed aggregate factories such as the signal set, the
 * listener registry and the ad loader. The parent supplies shared providers such as context,
 * executor, clock and stores, and this component hands itself to factories through selfProvider
 * and to children made by newComponent.
 */
package app.core;

import ads.tasks.ConsentTaskFactory;
import ads.tasks.GestureTaskFactory;
import ads.tasks.HostTaskFactory;
import base.BaseFactories;
import defaults.DefaultFactories;
import host.HostSettings;
import rules.DefaultRules;
import sdk.SdkParams;
import util.MapSizing;
import util.ProviderAdapters;
import util.SharedFactories;
import web.WebFactories;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Subclass of RendererComponent whose accessors return objects pulled from the provider fields
 * below; all wiring happens once, in the constructor, and the accessors only read the result.
 */
public final class RendererComponent2 extends RendererComponent {
    /**
     * These provider fields are non-final because initDependencies assigns them, and Java lets
     * only a constructor itself assign a final field; they must hold values before the constructor
     * reads them to build the final fields.
     */
    public Provider requestParamsProvider;
    public Provider requestParamsTaskProvider;
    public Provider stageSignalSetProvider;
    public Provider hostLoaderProvider;
    public Provider taskQueueProvider;
    public Provider loaderStateProvider;
    public Provider webViewSettingsProvider;
    public Provider rendererSourceProvider;
    public Provider webSettingsSourceProvider;
    public Provider stateStoreProvider;
    public Provider viewSettingsProvider;
    public Provider signalsStageProvider;
    public Provider rendererStageProvider;
    public Provider stageMapProvider;
    public Provider stageSettingsProvider;
    public Provider stageTaskProvider;
    public Provider stageRuleSetProvider;
    public Provider webViewBridgeProvider;
    public Provider webViewBridgeAdapterProvider;
    public Provider rendererInputAdapterProvider;
    public Provider rendererTaskProvider;
    public Provider webClientFactoryProvider;
    public Provider requestClientProvider;
    public Provider requestInfoProvider;
    public Provider requestSignalProvider;
    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when selfProvider and newComponent read it.
     */
    public final RendererComponent2 self = this;
    /**
     * Assigned first in the constructor because initDependencies reads parentComponent for almost
     * every provider it builds; moving the assignment later would make those reads see null.
     */
    public final AppComponent3 parentComponent;
    /**
     * Kept so loaderInfo can build its result from the loader passed to the constructor on every
     * call.
     */
    public final HostLoader applicationContext;
    /**
     * configuration() reads the configuration field of this holder directly on each call.
     */
    public final HostConfig configHolder;
    /**
     * The final providers from here on are created by the constructor after initDependencies has
     * run; their creation order follows their inputs, since each factory is handed provider
     * objects that must already exist when it is built.
     */
    public final Provider signalCollectorProvider;
    public final Provider signalTaskProvider;
    public final Provider npaSettingHandler;
    public final Provider inspectorServerDataHandler;
    public final Provider settingHandlerMap;
    public final Provider contextBindingProvider;
    public final Provider setCookieHandler;
    public final Provider setRenderInBrowserHandler;
    public final Provider contentUrlOptedOutHandler;
    public final Provider contentVerticalOptedOutHandler;
    public final Provider consentConfigHandler;
    public final Provider inspectorGestureHandler;
    public final Provider testModeHandler;
    public final Provider privacyApiConsentHandler;
    public final Provider topicsClientProvider;
    public final Provider topicsHandler;
    public final Provider extendedHandlerMap;
    public final Provider handlerRegistryProvider;
    public final Provider tokenSourceProvider;
    public final Provider appInfoProvider;
    public final Provider sessionProvider;
    public final Provider cleanerProvider;
    public final Provider cleanupTaskProvider;
    public final Provider adSpecProvider;
    public final Provider adProvider;
    public final Provider adChainProvider;
    public final Provider trackerProvider;
    public final Provider trackerChainProvider;
    public final Provider rendererBrowserTaskProvider;
    public final Provider hostConfigTaskProvider;
    public final Provider bridgeProvider;
    public final Provider bridgeTaskProvider;
    public final Provider webProvider;
    public final Provider webSessionProvider;
    public final Provider chromeProvider;
    public final Provider siteDataProvider;
    public final Provider settingsProvider;
    public final Provider requestCheckerProvider;
    public final Provider inspectorDataProvider;
    public final Provider apiGcProvider;
    public final Provider consentSignalsProvider;
    public final Provider topicsV2Provider;
    public final Provider topicsInspectorProvider;
    public final Provider topicsInspectorNetworkProvider;
    public final Provider appgcProvider;
    public final Provider inspectorSettingsProvider;
    public final Provider initSignalProvider;
    public final Provider reportingInspectorProvider;
    public final Provider cookiesInspectorProvider;
    public final Provider httpsSettingsProvider;
    public final Provider adsApiSettingsProvider;
    public final Provider adsApiSettingsTaskProvider;
    public final Provider inspectorUtilsProvider;
    public final Provider userNotificationProvider;
    public final Provider preferencesResolverProvider;
    public final Provider privacyManagerProvider;
    public final Provider collectorsProvider;
    public final Provider helperProvider;
    public final Provider topicProvider;
    public final Provider bridgesSupportProvider;
    public final Provider bridgeFactoryProvider;
    public final Provider resourceProvider;
    public final Provider memorySettingsProvider;
    public final Provider selectorProvider;
    public final Provider serviceFactoryProvider;
    public final Provider tabsLoaderProvider;
    public final Provider analyticsDataProvider;
    public final Provider settingsPatchProvider;
    public final Provider topicObserverProvider;
    public final Provider urlObserverProvider;
    public final Provider partitionedObserverProvider;
    public final Provider trackedObserverProvider;
    public final Provider cooldownProvider;
    public final Provider partsProvider;
    public final Provider partsV3Provider;
    public final Provider waitingProvider;
    public final Provider storageProvider;
    public final Provider storageTaskProvider;
    public final Provider throttleProvider;
    public final Provider allowListProvider;
    public final Provider listedSchemesProvider;
    public final Provider schemeEventsProvider;
    public final Provider schemePingProvider;
    public final Provider pingSourceProvider;
    public final Provider burstControlProvider;
    public final Provider timeLoaderProvider;
    public final Provider requestCheckerTaskProvider;
    public final Provider loaderSignalProvider;
    public final Provider loaderSignalTaskProvider;
    public final Provider webSignalProvider;
    public final Provider adSpecTaskProvider;
    public final Provider cleanupSignalProvider;
    public final Provider adConfigTaskProvider;
    public final Provider adConfigSignalProvider;
    public final Provider appSettingsAdapterProvider;
    public final Provider adLoaderSignalProvider;
    public final Provider loaderStateTaskProvider;
    public final Provider siteDataSignalProvider;
    public final Provider optOutSignalProvider;
    public final Provider signalSetProvider;
    public final Provider signalSourceProvider;
    public final Provider mediationConfigProvider;
    public final Provider mediationConfigAdapterProvider;
    public final Provider mediationConfigSetProvider;
    public final Provider mediationConfigTaskProvider;
    public final Provider adRequestProvider;
    public final Provider adWebViewProvider;
    public final Provider adWebViewCacheProvider;
    public final Provider adWebViewTaskProvider;
    public final Provider listenerSetProvider;
    public final Provider listenerRegistryProvider;
    public final Provider loaderConfigProvider;
    public final Provider sharedDefaultProvider;
    public final Provider mediationProvider;
    public final Provider selfProvider;
    public final Provider rtbRequestProvider;
    public final Provider rtbAdapterProvider;
    public final Provider rtbRendererProvider;
    public final Provider firstPartyConfigProvider;
    public final Provider adRequestOptionsTaskProvider;
    public final Provider firstPartyAdProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider loaderAdapterProvider;
    public final Provider hostRendererProvider;
    public final Provider recursiveRendererProvider;
    public final Provider thirdPartyBindingProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider rendererMapProvider;
    public final Provider rendererMapTaskProvider;
    public final Provider rendererSelectorProvider;
    public final Provider appOpenLoaderProvider;
    public final Provider schemePingTaskProvider;
    public final Provider adProviderTaskProvider;
    public final Provider appOpenListenerSetProvider;
    public final Provider appOpenListenerTaskProvider;
    public final Provider nullInstanceProvider;
    public final Provider networkClientProvider;
    public final Provider networkConfigProvider;
    public final Provider networkCacheProvider;
    public final Provider networkLoaderProvider;
    public final Provider networkSessionProvider;
    public final Provider networkRequestProvider;
    public final Provider networkRendererProvider;
    public final Provider networkRendererMapProvider;
    public final Provider schemePingListenerProvider;
    public final Provider adListenerProvider;
    public final Provider adEventProvider;
    public final Provider adEventAdapterProvider;
    public final Provider videoSettingsTaskProvider;
    public final Provider trackerTaskProvider;
    public final Provider rendererInputListenerProvider;
    public final Provider hostTaskProvider;
    public final Provider bridgeListenerProvider;
    public final Provider videoClientProvider;
    public final Provider videoClientTaskProvider;
    public final Provider adapterCacheProvider;
    public final Provider adapterCacheTaskProvider;
    public final Provider nativeListenerSetProvider;
    public final Provider nativeListenerProvider;
    public final Provider networkRendererRegistryProvider;
    public final Provider nativeClientProvider;
    public final Provider nativeLoaderProvider;
    public final Provider nativeRendererProvider;
    public final Provider nativeAssetProvider;
    public final Provider nativeAssetConfigProvider;
    public final Provider nativeAssetLoaderProvider;
    public final Provider nativeAdProvider;
    public final Provider adLoaderProvider;
    public final Provider rendererInputEventProvider;
    public final Provider emptyListenerProvider;
    public final Provider schemePingCleanupProvider;
    public final Provider rendererInputNotificationProvider;
    public final Provider hostGestureProvider;
    public final Provider loaderListenerProvider;
    public final Provider schemePingConsentProvider;
    public final Provider adSettingProvider;
    public final Provider rendererInputTopicsProvider;
    public final Provider hostListenerProvider;
    public final Provider hostEventProvider;
    public final Provider schemePingTrackerProvider;
    public final Provider adBrowserProvider;
    public final Provider rendererInputTestProvider;
    public final Provider hostCallbackProvider;
    public final Provider noOpListenerProvider;
    public final Provider defaultListenerProvider;
    public final Provider hostAdListenerProvider;
    public final Provider schemePingAdapterProvider;
    public final Provider mediationConfigCookieProvider;
    public final Provider adAdapterProvider;
    public final Provider trackerCleanupProvider;
    public final Provider renderOptionsProvider;
    public final Provider hostTestProvider;
    public final Provider hostSignalProvider;
    public final Provider adWebViewInspectorProvider;
    public final Provider rendererInputGestureProvider;
    public final Provider hostSecondarySignalProvider;
    public final Provider rendererHostSetProvider;
    public final Provider rendererHostTaskProvider;
    public final Provider hostPrimaryAdListenerProvider;
    public final Provider emptySignalProvider;
    public final Provider hostSettingProvider;
    public final Provider hostAdTaskProvider;
    public final Provider hostAdTaskSetProvider;
    public final Provider hostAdTaskSettingProvider;
    public final Provider fixedListenerProvider;
    public final Provider secondaryNoOpListenerProvider;

    /**
     * Builds the whole graph eagerly: factories are connected to each other here, and no provider
     * is asked for a value. tools and phase are wrapped with ofNullable, so either argument may be
     * null.
     */
    public RendererComponent2(AppComponent3 component3, SdkParams sdkParams, HostSettings signalsHost, HostSettings rendererHost, RenderOptions renderOptions, HostConfig hostConfig, HostLoader hostLoader, DeviceInfo device, LogSink logSink, ToolsConfig tools, PhaseConfig phase) {
        this.parentComponent = component3;
        this.applicationContext = hostLoader;
        this.configHolder = hostConfig;
        // Must run before any line below, because the factories built next read fields it sets,
        // such as stageSignalSetProvider, hostLoaderProvider, loaderStateProvider,
        // viewSettingsProvider and webViewSettingsProvider; calling it later would hand those
        // factories null inputs. Arguments fill its parameters by position, so device lands in
        // storage, null in logger and tools in cookieHandler.
        initDependencies(sdkParams, signalsHost, rendererHost, renderOptions, hostConfig, hostLoader, device, null, tools);
        // Collects signals from the stage signal set assembled as the last step of
        // initDependencies.
        this.signalCollectorProvider = new SignalCollectorFactory(this.stageSignalSetProvider);
        // Memoized and shared: the chrome client, ad request, RTB, third-party, native and ad
        // loader factories below all take this same signalTaskProvider.
        this.signalTaskProvider = Providers.memoize(new SignalTaskFactory(component3.executorProvider, this.signalCollectorProvider, 5));
        // Both handlers go into the two-entry settingHandlers map; the inspector handler reads the
        // parent's sharedSettingsProvider, which several other handlers below also read.
        this.npaSettingHandler = new SettingHandlerFactory(component3.npaSettingSourceProvider, 2);
        this.inspectorServerDataHandler = new InspectorHandlerFactory(component3.sharedSettingsProvider, 1);
        // String-keyed handler map; LinkedHashMap keeps insertion order and capacityFor(2) sizes
        // it for its two entries.
        LinkedHashMap settingHandlers = new LinkedHashMap<>(MapSizing.capacityFor(2));
        settingHandlers.put("setAppMeasurementNPA", this.npaSettingHandler);
        settingHandlers.put("setInspectorServerData", this.inspectorServerDataHandler);
        // Wraps the two-entry map so it can be injected as one provider; handlerRegistryProvider
        // later combines it with the nine-entry map.
        this.settingHandlerMap = new ProviderMapFactory(settingHandlers);
        // Memoized binding of the host loader and the parent's context; the cookie handler, web
        // client, web session, chrome client, RTB, first-party, third-party and network session
        // factories all receive this same provider.
        this.contextBindingProvider = Providers.memoize(new ContextBindingFactory(hostLoader, component3.contextProvider));
        this.setCookieHandler = new CookieHandlerFactory(this.contextBindingProvider, 1);
        this.setRenderInBrowserHandler = new BrowserHandlerFactory(component3.browserPreferenceProvider, 1);
        // The only handler in the nine-entry map wrapped by Providers.memoize;
        // contentVerticalOptedOutHandler reads the same opt-out store through a different factory
        // without that wrapper.
        this.contentUrlOptedOutHandler = Providers.memoize(new BrowserHandlerFactory(component3.optOutStoreProvider, 0));
        this.contentVerticalOptedOutHandler = new SettingHandlerFactory(component3.optOutStoreProvider, 1);
        this.consentConfigHandler = new ConsentTaskFactory(component3.contextProvider, 2);
        this.inspectorGestureHandler = new GestureTaskFactory(component3.sharedSettingsProvider, 2);
        this.testModeHandler = new TestModeHandlerFactory(component3.sharedSettingsProvider, 0);
        // Constant provider that hands out the single NoOpConsentHandler.INSTANCE object rather
        // than building a handler per request.
        this.privacyApiConsentHandler = ConstantProviders.of(NoOpConsentHandler.INSTANCE);
        // topicsClientProvider is shared by topicsHandler and, further down, optOutSignalProvider.
        this.topicsClientProvider = new TopicsClientFactory(component3.contextProvider);
        this.topicsHandler = new TopicsHandlerFactory(this.topicsClientProvider, 1);
        // Nine entries, matching capacityFor(9); no key here also appears in settingHandlers, so
        // combining both maps in the registry does not make one name shadow another.
        LinkedHashMap handlers = new LinkedHashMap<>(MapSizing.capacityFor(9));
        handlers.put("setCookie", this.setCookieHandler);
        handlers.put("setRenderInBrowser", this.setRenderInBrowserHandler);
        handlers.put("contentUrlOptedOutSetting", this.contentUrlOptedOutHandler);
        handlers.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutHandler);
        handlers.put("setAppMeasurementConsentConfig", this.consentConfigHandler);
        handlers.put("setInspectorGesture", this.inspectorGestureHandler);
        handlers.put("setTestMode", this.testModeHandler);
        handlers.put("setPrivacyPreservingApiConsent", this.privacyApiConsentHandler);
        handlers.put("invokeGetTopicsApiWithRecordObservation", this.topicsHandler);
        this.extendedHandlerMap = new ProviderMapFactory(handlers);
        // Registry over both handler maps; it is one of the inputs of adLoaderProvider.
        this.handlerRegistryProvider = new HandlerRegistryFactory(this.settingHandlerMap, this.extendedHandlerMap);

        // Local aliases for three parent providers that together feed the token source.
        Provider tokenProvider = component3.tokenProvider;
        Provider topicsProvider = component3.topicsProvider;
        Provider adapterProvider = component3.adapterProvider;
        this.tokenSourceProvider = new TokenSourceFactory(tokenProvider, topicsProvider, adapterProvider);

        // Reads loaderStateProvider, which initDependencies has already assigned; appInfoProvider
        // is later shared by the session, recursive renderer, app-open loader and ad loader
        // factories.
        this.appInfoProvider = Providers.memoize(new AppInfoFactory(hostLoader, this.loaderStateProvider));

        // Session built from device info, time, token source, app info and the event logger;
        // memoized and reused by mediation, the recursive renderer, renderer selection and the
        // app-open loader.
        this.sessionProvider = Providers.memoize(new SessionFactory(device, component3.timeProvider, this.tokenSourceProvider, this.appInfoProvider, component3.eventLoggerProvider));

        // Reuses the ContextBindingFactory class with a different argument list, over context and
        // cleanup; cleanerProvider also feeds burstControlProvider as well as cleanupTaskProvider.
        this.cleanerProvider = Providers.memoize(new ContextBindingFactory(component3.contextProvider, component3.cleanupProvider, 3));
        this.cleanupTaskProvider = new CleanupTaskFactory(this.cleanerProvider, 13);

        // ofNullable accepts a null tools argument, so adSpecProvider exists even when no
        // ToolsConfig was supplied; adProvider and adSpecTaskProvider both read it.
        this.adSpecProvider = InstanceProviders.ofNullable(tools);

        // adProvider is memoized and fanned out to adChainProvider, adProviderTaskProvider,
        // adListenerProvider, adSettingProvider, adBrowserProvider and adAdapterProvider, so all
        // of them share it.
        this.adProvider = Providers.memoize(new AdSpecFactory(this.viewSettingsProvider, this.adSpecProvider, 3));

        this.adChainProvider = Providers.memoize(new AdChainFactory(this.adProvider, 6));

        // trackerProvider likewise feeds trackerChainProvider, trackerTaskProvider and
        // trackerCleanupProvider from one memoized wrapper.
        this.trackerProvider = Providers.memoize(new TrackerFactory(this.webViewSettingsProvider, component3.trackerSourceProvider, 4));

        this.trackerChainProvider = Providers.memoize(new TrackerChainFactory(this.trackerProvider, 6));

        // These two go on the collection side of the listener set built later, unlike the chain
        // providers above, which go on the individual side.
        this.rendererBrowserTaskProvider = new BrowserHandlerFactory(this.rendererInputAdapterProvider, 8);
        this.hostConfigTaskProvider = new HostConfigTaskFactory(hostConfig, 0);

        // bridgeProvider feeds both bridgeTaskProvider and bridgeListenerProvider, so the general
        // and native listener sets share one memoized bridge.
        this.bridgeProvider = Providers.memoize(new BridgeFactory(component3.sharedSettingsProvider, this.hostLoaderProvider, this.loaderStateProvider, 3));

        this.bridgeTaskProvider = new TestModeHandlerFactory(this.bridgeProvider, 9);

        // webProvider is not memoized, but webSessionProvider wraps it; both are also passed to
        // webSignalProvider and adRequestProvider.
        this.webProvider = new WebClientFactory(this.contextBindingProvider);

        this.webSessionProvider = Providers.memoize(new WebSessionFactory(this.contextBindingProvider, this.webProvider, 2));

        this.chromeProvider = Providers.memoize(new ChromeClientFactory(this.signalTaskProvider, this.contextBindingProvider, 1));

        // Site data combined from parent sources and hostLoaderProvider; settingsProvider wraps it
        // with the executor so it can join the signal set.
        this.siteDataProvider = new SiteDataFactory(component3.siteDataSourceProvider, this.hostLoaderProvider, component3.contextProvider, component3.siteDataStoreProvider);

        this.settingsProvider = new SettingsSignalFactory(this.siteDataProvider, component3.executorProvider, 5);

        // A set with one individual entry, the default RequestRule, and no collection entries. The
        // same rule object is passed to memorySettingsProvider and adLoaderSignalProvider, and
        // initDependencies reads the same DefaultRules.defaultRule for webViewSettingsProvider and
        // rendererSourceProvider.
        ArrayList permsList = new ArrayList<>(1);
        List emptyList1 = Collections.emptyList();
        RequestRule rule = DefaultRules.defaultRule;
        permsList.add(rule);
        this.requestCheckerProvider = new SetProviderFactory(permsList, emptyList1);

        // inspectorDataProvider consumes the rule set; apiGcProvider runs it on the executor as an
        // entry of the signal set.
        this.inspectorDataProvider = new InspectorDataFactory(component3.contextProvider, this.requestCheckerProvider);

        this.apiGcProvider = new ApiGcFactory(this.inspectorDataProvider, component3.executorProvider, 1);

        // Most providers from here to optOutSignalProvider either join signalSet directly or are
        // the source that such an entry wraps; consentSignalsProvider, for example, reaches the
        // set only through topicsV2Provider.
        this.consentSignalsProvider = new ConsentSignalsFactory(component3.appSettingsProvider, component3.consentStoreProvider, component3.consentPolicyProvider);

        this.topicsV2Provider = new TopicsSignalFactory(this.consentSignalsProvider, component3.executorProvider, 2);

        this.topicsInspectorProvider = new TopicsInspectorFactory(component3.contextProvider);

        this.topicsInspectorNetworkProvider = new ContextBindingFactory(this.topicsInspectorProvider, component3.executorProvider, 2);

        // appgc, inspector settings, reporting, https settings, collectors, waiting and throttle
        // all pair a parent source with the parent's signalTimeoutProvider and executorProvider;
        // cooldownProvider takes the timeout but no executor.
        this.appgcProvider = new AppGcSignalFactory(component3.appgcSourceProvider, component3.appgcConfigProvider, component3.signalTimeoutProvider, component3.executorProvider, 0);

        this.inspectorSettingsProvider = new InspectorSettingsFactory(component3.inspectorSettingsSourceProvider, component3.inspectorSettingsConfigProvider, component3.signalTimeoutProvider, component3.executorProvider, 1);

        this.initSignalProvider = new AppInfoFactory(component3.siteDataSourceProvider, component3.executorProvider, 6);

        this.reportingInspectorProvider = new ReportingInspectorFactory(component3.reportingSourceProvider, component3.reportingConfigProvider, component3.signalTimeoutProvider, component3.executorProvider);

        this.cookiesInspectorProvider = new CookiesInspectorFactory(component3.cookiesSourceProvider, component3.executorProvider, 5);

        this.httpsSettingsProvider = new HttpsSettingsFactory(component3.httpsSettingsSourceProvider, component3.signalTimeoutProvider, component3.executorProvider, 3);

        this.adsApiSettingsProvider = new AdsApiSettingsFactory(component3.adsApiSettingsSourceProvider, component3.contextProvider);

        // CookiesInspectorFactory reused with adsApiSettingsProvider as its source, so one factory
        // class serves both the cookie and the ads-API signal entries.
        this.adsApiSettingsTaskProvider = new CookiesInspectorFactory(this.adsApiSettingsProvider, component3.executorProvider, 6);

        this.inspectorUtilsProvider = new ComponentFactory(3);

        this.userNotificationProvider = new UserNotificationFactory(component3.executorProvider, 8);

        this.preferencesResolverProvider = new PreferencesResolverFactory(component3.browserPreferenceProvider);

        this.privacyManagerProvider = new SignalTaskFactory(this.preferencesResolverProvider, component3.executorProvider, 4);

        this.collectorsProvider = new CollectorsFactory(component3.collectorsSourceProvider, component3.collectorsConfigProvider, component3.signalTimeoutProvider, component3.executorProvider, 2);

        this.helperProvider = new HelperProvider(component3.contextProvider);

        this.topicProvider = new TopicSignalFactory(this.helperProvider, component3.executorProvider, 6);

        // phase may be null as well; bridgeFactoryProvider and then resourceProvider are built on
        // top of it.
        this.bridgesSupportProvider = InstanceProviders.ofNullable(phase);

        this.bridgeFactoryProvider = new BridgeSupportFactory(this.bridgesSupportProvider);

        this.resourceProvider = new ResourceSignalFactory(this.bridgeFactoryProvider, component3.executorProvider, 5);

        // memorySettingsProvider takes the shared default rule; selectorProvider runs it on the
        // executor for the signal set.
        this.memorySettingsProvider = new MemorySettingsFactory(component3.memorySettingsSourceProvider, this.hostLoaderProvider, rule);

        this.selectorProvider = new AppInfoFactory(this.memorySettingsProvider, component3.executorProvider, 5);

        this.serviceFactoryProvider = new ServiceFactory(3);

        // tabsLoaderProvider enters signalSet through addCollectionProvider, as one of its two
        // collection entries.
        this.tabsLoaderProvider = new TrackerChainFactory(component3.executorProvider, 8);

        this.analyticsDataProvider = new AnalyticsDataFactory(component3.sharedSettingsProvider);

        this.settingsPatchProvider = new TopicsSignalFactory(this.analyticsDataProvider, component3.executorProvider, 3);

        this.topicObserverProvider = new TopicObserverFactory(this.hostLoaderProvider);

        this.urlObserverProvider = new ChromeClientFactory(this.topicObserverProvider, component3.executorProvider, 3);

        this.partitionedObserverProvider = new PartitionedObserverFactory(this.hostLoaderProvider, component3.partitionedObserverSourceProvider);

        this.trackedObserverProvider = new ChromeClientFactory(this.partitionedObserverProvider, component3.executorProvider, 2);

        this.cooldownProvider = new CooldownFactory(component3.cooldownSourceProvider, component3.cooldownConfigProvider, component3.signalTimeoutProvider, 3);

        this.partsProvider = new PartsSignalFactory(component3.contextProvider, this.hostLoaderProvider, component3.clockProvider);

        this.partsV3Provider = new TrackerFactory(this.partsProvider, component3.executorProvider, 5);

        this.waitingProvider = new WaitingSignalFactory(component3.waitingSourceProvider, component3.waitingConfigProvider, component3.signalTimeoutProvider, component3.executorProvider, 4);

        this.storageProvider = new StorageSignalFactory(component3.contextProvider);

        // storageTaskProvider is the other collection entry of signalSet.
        this.storageTaskProvider = new StorageTaskFactory(this.storageProvider, component3.contextProvider, 1);

        this.throttleProvider = new ThrottleFactory(component3.throttleSourceProvider, component3.throttleConfigProvider, component3.signalTimeoutProvider, component3.executorProvider, 2);

        this.allowListProvider = new AllowListFactory(component3.contextProvider);

        this.listedSchemesProvider = new WebSessionFactory(this.allowListProvider, component3.executorProvider, 3);

        // schemeEventsProvider and schemePingProvider are memoized and have many consumers:
        // pingSourceProvider, burstControlProvider, and the scheme-ping task, listener, cleanup,
        // consent, tracker and adapter providers built later.
        this.schemeEventsProvider = Providers.memoize(new SchemeEventsFactory(component3.timeProvider, component3.cleanupProvider, this.hostLoaderProvider, 0));

        this.schemePingProvider = Providers.memoize(new SignalTaskFactory(component3.timeProvider, this.schemeEventsProvider, 1));

        this.pingSourceProvider = new PingSourceFactory(this.schemePingProvider);

        // Takes nine inputs, including both pingSourceProvider and the schemePingProvider it
        // wraps, plus the shared cleanerProvider and webViewSettingsProvider.
        this.burstControlProvider = new BurstControlFactory(component3.contextProvider, this.pingSourceProvider, component3.networkStateProvider, this.schemePingProvider, this.cleanerProvider, this.hostLoaderProvider, this.webViewSettingsProvider, component3.burstPolicyProvider, component3.burstLimitsProvider);
        this.timeLoaderProvider = new TopicSignalFactory(component3.timeProvider, this.hostLoaderProvider, 4);
        this.requestCheckerTaskProvider = new RuleSetTaskFactory(this.requestCheckerProvider, 7);
        // loaderSignalProvider, like loaderConfigProvider, loaderAdapterProvider and
        // loaderListenerProvider, reads the hostLoader argument directly instead of going through
        // hostLoaderProvider.
        this.loaderSignalProvider = new LoaderSignalFactory(hostLoader);
        this.loaderSignalTaskProvider = new TestModeHandlerFactory(this.loaderSignalProvider, 10);
        this.webSignalProvider = new ThrottleFactory(this.webProvider, this.webSessionProvider, component3.contextProvider, this.webViewSettingsProvider, 3);
        this.adSpecTaskProvider = new TrackerChainFactory(this.adSpecProvider, 10);
        this.cleanupSignalProvider = new SettingsSignalFactory(this.hostLoaderProvider, component3.cleanupProvider, 4);
        // Memoized so adConfigSignalProvider wraps one shared instance; mediationConfigProvider
        // later reuses the AdConfigTaskFactory class with other inputs.
        this.adConfigTaskProvider = Providers.memoize(new AdConfigTaskFactory(component3.adConfigProvider, component3.contextProvider, this.hostLoaderProvider, component3.burstLimitsProvider, 1));
        this.adConfigSignalProvider = new SignalTaskFactory(this.adConfigTaskProvider, component3.executorProvider, 3);
        // appSettingsAdapterProvider is handed to both adLoaderSignalProvider and
        // rtbAdapterProvider, and each of them also gets the unadapted
        // component3.appSettingsProvider.
        this.appSettingsAdapterProvider = androidx.appcompat.widget.d_2.b(component3.appSettingsProvider, 13);
        this.adLoaderSignalProvider = new AdLoaderSignalFactory(component3.executorProvider, rule, component3.adLoaderSourceProvider, this.contextBindingProvider, this.hostLoaderProvider, this.appSettingsAdapterProvider, component3.appSettingsProvider, component3.webViewFactoryProvider);
        this.loaderStateTaskProvider = new TrackerChainFactory(this.loaderStateProvider, 9);
        this.siteDataSignalProvider = new SiteDataSignalFactory(component3.contextProvider, component3.siteDataStoreProvider, component3.executorProvider, 0);
        this.optOutSignalProvider = new OptOutSignalFactory(component3.optOutStoreProvider, component3.contextProvider, component3.executorProvider, this.topicsClientProvider, this.hostLoaderProvider, component3.clockProvider, 1);
        // The arguments match what follows: 29 addProvider calls for local providers, one for the
        // parent's additionalSignalProvider and eight direct appends to providers make 38
        // individual entries, and tabsLoaderProvider plus storageTaskProvider make the 2
        // collection entries. Any added or removed entry changes these counts.
        SetBuilder signalSet = new SetBuilder(38, 2);
        signalSet.addProvider(this.settingsProvider);
        signalSet.addProvider(this.apiGcProvider);
        signalSet.addProvider(this.topicsV2Provider);
        signalSet.addProvider(this.topicsInspectorNetworkProvider);
        signalSet.addProvider(this.appgcProvider);
        signalSet.addProvider(this.inspectorSettingsProvider);
        signalSet.addProvider(this.initSignalProvider);
        signalSet.addProvider(this.reportingInspectorProvider);
        signalSet.addProvider(this.cookiesInspectorProvider);
        signalSet.addProvider(this.httpsSettingsProvider);
        signalSet.addProvider(this.adsApiSettingsTaskProvider);
        signalSet.addProvider(this.userNotificationProvider);
        signalSet.addProvider(this.privacyManagerProvider);
        signalSet.addProvider(this.collectorsProvider);
        signalSet.addProvider(this.topicProvider);
        signalSet.addProvider(this.resourceProvider);
        signalSet.addProvider(this.selectorProvider);
        signalSet.addCollectionProvider(this.tabsLoaderProvider);
        signalSet.addProvider(this.settingsPatchProvider);
        signalSet.addProvider(this.urlObserverProvider);
        signalSet.addProvider(this.trackedObserverProvider);
        signalSet.addProvider(this.cooldownProvider);
        signalSet.addProvider(this.partsV3Provider);
        signalSet.addProvider(this.waitingProvider);
        signalSet.addCollectionProvider(this.storageTaskProvider);
        signalSet.addProvider(this.throttleProvider);
        signalSet.addProvider(this.listedSchemesProvider);
        signalSet.addProvider(this.burstControlProvider);
        signalSet.addProvider(this.timeLoaderProvider);
        signalSet.addProvider(this.requestCheckerTaskProvider);
        signalSet.addProvider(this.loaderSignalTaskProvider);
        ((List) signalSet.providers).add(this.webSignalProvider);
        ((List) signalSet.providers).add(this.adSpecTaskProvider);
        ((List) signalSet.providers).add(this.cleanupSignalProvider);
        ((List) signalSet.providers).add(this.adConfigSignalProvider);
        // The parent's additionalSignalProvider is the only signal in this set that comes from
        // AppComponent3; it sits between the two groups of direct appends.
        signalSet.addProvider(this.parentComponent.additionalSignalProvider);
        ((List) signalSet.providers).add(this.adLoaderSignalProvider);
        ((List) signalSet.providers).add(this.loaderStateTaskProvider);
        ((List) signalSet.providers).add(this.siteDataSignalProvider);
        ((List) signalSet.providers).add(this.optOutSignalProvider);
        // build runs once all 40 entries are in; signalSourceProvider combines the result with the
        // context, taskQueueProvider and the parent's adapterProvider, and adRequestProvider
        // consumes signalSourceProvider.
        this.signalSetProvider = signalSet.build();
        this.signalSourceProvider = new SignalSetFactory(component3.contextProvider, this.signalSetProvider, this.taskQueueProvider, component3.adapterProvider);
        // Memoized mediation config from time, burst policy, host loader and loader state;
        // mediationConfigAdapterProvider and mediationConfigCookieProvider both wrap it.
        this.mediationConfigProvider = Providers.memoize(new AdConfigTaskFactory(component3.timeProvider, component3.burstPolicyProvider, this.hostLoaderProvider, this.loaderStateProvider, 0));
        this.mediationConfigAdapterProvider = androidx.appcompat.widget.d_2.b(this.mediationConfigProvider, 4);
        // A set with no individual entries and one collection entry, the adapted mediation config;
        // mediationConfigTaskProvider wraps it and is the last input of adRequestProvider.
        List emptyList2 = Collections.emptyList();
        List mediationConfigs = new ArrayList<>(1);
        mediationConfigs.add(this.mediationConfigAdapterProvider);
        this.mediationConfigSetProvider = new SetProviderFactory(emptyList2, mediationConfigs);
        this.mediationConfigTaskProvider = Providers.memoize(new TestModeHandlerFactory(this.mediationConfigSetProvider, 3));
        // Central ad request factory with eleven inputs, among them the signal task, web client,
        // web session, chrome client and signal source; adWebViewProvider and adLoaderProvider
        // both take it.
        this.adRequestProvider = new AdRequestFactory(this.signalTaskProvider, component3.clockProvider, this.webProvider, this.webSettingsSourceProvider, this.webSessionProvider, this.chromeProvider, component3.optOutStoreProvider, this.stateStoreProvider, this.signalSourceProvider, this.hostLoaderProvider, this.mediationConfigTaskProvider);
        this.adWebViewProvider = new AdWebViewFactory(component3.contextProvider, this.adRequestProvider, this.webClientFactoryProvider, this.requestInfoProvider, component3.optOutStoreProvider);
        // AppInfoFactory reused over the ad web view and the opt-out store; this memoized cache
        // feeds adWebViewTaskProvider and adWebViewInspectorProvider.
        this.adWebViewCacheProvider = Providers.memoize(new AppInfoFactory(this.adWebViewProvider, component3.optOutStoreProvider, 4));
        this.adWebViewTaskProvider = Providers.memoize(new AdTaskFactory(this.adWebViewCacheProvider, 8));
        // Listener set with five individual entries (cleanupTask, adChain, trackerChain,
        // bridgeTask, adWebViewTask) and two collection entries (rendererBrowserTask,
        // hostConfigTask), matching the capacities 5 and 2; the adds are interleaved, but each
        // goes to its own list.
        List listeners = new ArrayList<>(5);
        List listenerCollections = new ArrayList<>(2);
        listeners.add(this.cleanupTaskProvider);
        listeners.add(this.adChainProvider);
        listeners.add(this.trackerChainProvider);
        listenerCollections.add(this.rendererBrowserTaskProvider);
        listenerCollections.add(this.hostConfigTaskProvider);
        listeners.add(this.bridgeTaskProvider);
        listeners.add(this.adWebViewTaskProvider);
        this.listenerSetProvider = new SetProviderFactory(listeners, listenerCollections);
        // Memoized registry over hostConfig and the listener set; listenerRegistry() returns the
        // object it provides, and appOpenLoaderProvider takes it too.
        this.listenerRegistryProvider = Providers.memoize(new ResourceSignalFactory(hostConfig, this.listenerSetProvider));
        // loaderConfigProvider and sharedDefaultProvider are read here only as inputs of
        // mediationProvider.
        this.loaderConfigProvider = new LoaderConfigFactory(hostLoader);
        this.sharedDefaultProvider = Providers.memoize(SharedFactories.defaultFactory);
        // mediationProvider is shared by rendererSelectorProvider and appOpenLoaderProvider.
        this.mediationProvider = Providers.memoize(new MediationFactory(this.sessionProvider, component3.clockProvider, this.pingSourceProvider, component3.networkStateProvider, this.contextBindingProvider, this.loaderConfigProvider, this.sharedDefaultProvider, component3.timeProvider, component3.adConfigProvider));
        // Provides this component itself; rtbRequestProvider, firstPartyRendererProvider and
        // thirdPartyBindingProvider receive it, which gives those renderers a path back into this
        // graph.
        this.selfProvider = InstanceProviders.of(this.self);
        this.rtbRequestProvider = new RtbRequestFactory(this.contextBindingProvider, this.selfProvider);
        this.rtbAdapterProvider = new RtbAdapterFactory(this.appSettingsAdapterProvider, component3.appSettingsProvider);
        this.rtbRendererProvider = new RtbRendererFactory(this.signalTaskProvider, component3.sdkVersionProvider, this.rtbRequestProvider, this.rtbAdapterProvider);
        // Memoized configuration reused as an input of firstPartyAdProvider.
        this.firstPartyConfigProvider = Providers.memoize(new HttpsSettingsFactory(component3.contextProvider, component3.executorProvider, this.taskQueueProvider, 0));
        this.adRequestOptionsTaskProvider = new AdTaskFactory(component3.adRequestOptionsProvider, 3);
        this.firstPartyAdProvider = Providers.memoize(new FirstPartyAdFactory(this.contextBindingProvider, component3.adConfigProvider, this.firstPartyConfigProvider, component3.clockProvider, component3.adRequestRetryProvider, this.viewSettingsProvider, this.adRequestOptionsTaskProvider, component3.adUnitProvider, component3.adFormatProvider));
        FirstPartyRendererFactory firstPartyRenderer;
        firstPartyRenderer = new FirstPartyRendererFactory(this.selfProvider, this.contextBindingProvider, component3.applicationProvider, this.firstPartyAdProvider, this.hostLoaderProvider, component3.clockProvider, component3.adUnitProvider, this.webViewSettingsProvider);
        this.firstPartyRendererProvider = firstPartyRenderer;
        this.loaderAdapterProvider = new LoaderAdapterFactory(hostLoader);
        this.hostRendererProvider = new HostRendererFactory(hostConfig);
        // recursiveRendererProvider builds on loaderAdapterProvider and hostRendererProvider, both
        // of which read constructor arguments directly.
        this.recursiveRendererProvider = new RecursiveRendererFactory(component3.rendererConfigProvider, this.loaderAdapterProvider, this.hostRendererProvider, this.sessionProvider, this.appInfoProvider);
        this.thirdPartyBindingProvider = new SettingsSignalFactory(this.contextBindingProvider, this.selfProvider, 3);
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(this.signalTaskProvider, component3.sdkVersionProvider, component3.thirdPartyConfigProvider, this.thirdPartyBindingProvider);
        // Four renderers keyed by name, each with the suffix AppOpenInterstitial; capacityFor(4)
        // matches the four puts.
        LinkedHashMap renderers = new LinkedHashMap<>(MapSizing.capacityFor(4));
        renderers.put("RtbRendererAppOpenInterstitial", this.rtbRendererProvider);
        renderers.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRendererProvider);
        renderers.put("RecursiveRendererAppOpenInterstitial", this.recursiveRendererProvider);
        renderers.put("ThirdPartyRendererAppOpenInterstitial", this.thirdPartyRendererProvider);
        this.rendererMapProvider = new ProviderMapFactory(renderers);
        // Memoized wrapper over the renderer map; rendererSelectorProvider and
        // appOpenLoaderProvider both take it, together with sessionProvider and mediationProvider.
        this.rendererMapTaskProvider = Providers.memoize(new ConsentTaskFactory(this.rendererMapProvider, 4));
        this.rendererSelectorProvider = new RendererSelectorFactory(component3.executorProvider, this.rendererMapTaskProvider, this.sessionProvider, this.mediationProvider);
        // App-open loader with twelve inputs, including the listener registry, renderer map task
        // and renderer selector; adLoaderProvider receives it.
        this.appOpenLoaderProvider = new AppOpenLoaderFactory(component3.contextProvider, this.signalTaskProvider, this.sessionProvider, this.listenerRegistryProvider, this.mediationProvider, component3.eventLoggerProvider, this.rendererMapTaskProvider, component3.executorProvider, this.appInfoProvider, this.taskQueueProvider, this.rendererSelectorProvider, this.webViewSettingsProvider);
        this.schemePingTaskProvider = new AdChainFactory(this.schemePingProvider, 2);
        this.adProviderTaskProvider = Providers.memoize(new CookieHandlerFactory(this.adProvider, 11));
        // App-open listener set with two individual entries and no collections;
        // appOpenListenerTaskProvider wraps it and is passed to adLoaderProvider.
        List appOpenListeners = new ArrayList<>(2);
        List emptyList3 = Collections.emptyList();
        appOpenListeners.add(this.schemePingTaskProvider);
        appOpenListeners.add(this.adProviderTaskProvider);
        this.appOpenListenerSetProvider = new SetProviderFactory(appOpenListeners, emptyList3);
        this.appOpenListenerTaskProvider = Providers.memoize(new CookieHandlerFactory(this.appOpenListenerSetProvider, 6));
        // ofNullable(null) yields a provider over null, which fills one input slot of
        // adLoaderProvider.
        this.nullInstanceProvider = InstanceProviders.ofNullable(null);
        // Network path: client and cache feed networkLoaderProvider, while session and cache feed
        // networkRequestProvider, which in turn feeds networkRendererProvider;
        // networkCacheProvider is therefore shared by the loader and the request.
        this.networkClientProvider = new NetworkClientFactory(component3.contextProvider);
        this.networkConfigProvider = new NetworkConfigFactory(component3.networkConfigSourceProvider);
        this.networkCacheProvider = new NetworkCacheFactory(component3.contextProvider, component3.networkCacheSourceProvider, this.networkConfigProvider, component3.networkRequestSourceProvider, component3.threadPoolProvider);
        this.networkLoaderProvider = new NetworkLoaderFactory(this.networkClientProvider, this.networkCacheProvider, component3.threadPoolProvider, component3.contextProvider, component3.clockProvider);
        this.networkSessionProvider = new NetworkSessionFactory(this.contextBindingProvider);
        this.networkRequestProvider = new NetworkRequestFactory(this.networkSessionProvider, this.networkCacheProvider);
        this.networkRendererProvider = new NetworkRendererFactory(component3.contextProvider, this.hostLoaderProvider, this.networkRequestProvider, component3.executorProvider, this.webClientFactoryProvider, this.taskQueueProvider);
        // One-entry map keyed "Network"; it uses InstanceMapFactory where the other maps in this
        // class use ProviderMapFactory.
        LinkedHashMap networkRenderers = new LinkedHashMap<>(MapSizing.capacityFor(1));
        networkRenderers.put("Network", this.networkRendererProvider);
        this.networkRendererMapProvider = new InstanceMapFactory(networkRenderers);
        this.schemePingListenerProvider = new BrowserHandlerFactory(this.schemePingProvider, 2);
        this.adListenerProvider = Providers.memoize(new TestModeHandlerFactory(this.adProvider, 6));
        this.adEventProvider = Providers.memoize(new AdEventFactory(component3.contextProvider, this.hostLoaderProvider, component3.clockProvider, component3.optOutStoreProvider, component3.consentStoreProvider, component3.threadPoolProvider));
        // Adapts the memoized adEventProvider so it can sit in the native listener set.
        this.adEventAdapterProvider = ProviderAdapters.adapt(this.adEventProvider, 1);
        this.videoSettingsTaskProvider = Providers.memoize(new CleanupTaskFactory(component3.videoSettingsProvider, 5));
        this.trackerTaskProvider = Providers.memoize(new RuleSetTaskFactory(this.trackerProvider, 5));
        this.rendererInputListenerProvider = new CookieHandlerFactory(this.rendererInputAdapterProvider, 12);
        this.hostTaskProvider = new HostTaskFactory(hostConfig, 2);
        this.bridgeListenerProvider = new GestureTaskFactory(this.bridgeProvider, 12);
        this.videoClientProvider = new VideoClientFactory(component3.contextProvider, component3.adsApiSettingsSourceProvider);
        this.videoClientTaskProvider = Providers.memoize(new SettingHandlerFactory(this.videoClientProvider, 10));
        this.adapterCacheProvider = Providers.memoize(new SettingsSignalFactory(component3.contextProvider, component3.adapterProvider, 2));
        this.adapterCacheTaskProvider = Providers.memoize(new ConsentTaskFactory(this.adapterCacheProvider, 13));
        // Native listener set with eight individual entries and two collection entries
        // (rendererInputListener, hostTask), matching the capacities 8 and 2.
        List nativeListeners = new ArrayList<>(8);
        List nativeListenerCollections = new ArrayList<>(2);
        nativeListeners.add(this.schemePingListenerProvider);
        nativeListeners.add(this.adListenerProvider);
        nativeListeners.add(this.adEventAdapterProvider);
        nativeListeners.add(this.videoSettingsTaskProvider);
        nativeListeners.add(this.trackerTaskProvider);
        nativeListenerCollections.add(this.rendererInputListenerProvider);
        nativeListenerCollections.add(this.hostTaskProvider);
        nativeListeners.add(this.bridgeListenerProvider);
        nativeListeners.add(this.videoClientTaskProvider);
        nativeListeners.add(this.adapterCacheTaskProvider);
        this.nativeListenerSetProvider = new SetProviderFactory(nativeListeners, nativeListenerCollections);
        // nativeListenerProvider is shared by networkRendererRegistryProvider and
        // nativeAdProvider.
        this.nativeListenerProvider = new ListenerSetFactory(this.nativeListenerSetProvider);
        this.networkRendererRegistryProvider = new NetworkRendererRegistryFactory(this.networkRendererMapProvider, this.nativeListenerProvider);
        this.nativeClientProvider = new NativeClientFactory(component3.contextProvider, component3.executorProvider);
        this.nativeLoaderProvider = new NativeLoaderFactory(this.nativeClientProvider);
        this.nativeRendererProvider = new NativeRendererFactory(this.nativeLoaderProvider, this.signalTaskProvider);
        this.nativeAssetProvider = new NativeAssetFactory(component3.contextProvider, component3.executorProvider);
        // CollectorsFactory reused with network adapter providers and networkConfigProvider, so
        // networkConfigProvider feeds both the network cache and native asset loading.
        this.nativeAssetConfigProvider = new CollectorsFactory(component3.contextProvider, component3.networkAdaptersProvider, component3.networkAdapterConfigProvider, this.networkConfigProvider, 1);
        this.nativeAssetLoaderProvider = new NativeAssetLoaderFactory(this.nativeAssetProvider, this.nativeAssetConfigProvider);
        this.nativeAdProvider = new NativeAdFactory(this.nativeListenerProvider, this.nativeAssetLoaderProvider, this.signalTaskProvider, this.hostLoaderProvider, component3.clockProvider, component3.threadPoolProvider, this.taskQueueProvider, component3.contextProvider);
        // Memoized top-level loader with thirteen inputs: renderer source, host loader, signal
        // task, handler registry, app-open loader and listeners, the null slot, network loader and
        // renderer registry, ad requests, app info, native renderer and native ad. adLoader()
        // returns what it provides.
        this.adLoaderProvider = Providers.memoize(new AdLoaderFactory(this.rendererSourceProvider, this.hostLoaderProvider, this.signalTaskProvider, this.handlerRegistryProvider, this.appOpenLoaderProvider, this.appOpenListenerTaskProvider, this.nullInstanceProvider, this.networkLoaderProvider, this.adRequestProvider, this.networkRendererRegistryProvider, this.appInfoProvider, this.nativeRendererProvider, this.nativeAdProvider));
        // From here on the constructor builds listener, host and adapter providers held in public
        // fields; several reuse factory classes from above with different integer arguments and
        // new inputs such as hostConfig and rendererInputAdapterProvider.
        this.rendererInputEventProvider = new AdChainFactory(this.rendererInputAdapterProvider, 7);
        this.emptyListenerProvider = new EmptyListenerFactory(3);
        this.schemePingCleanupProvider = new CleanupTaskFactory(this.schemePingProvider, 3);
        this.rendererInputNotificationProvider = new UserNotificationFactory(this.rendererInputAdapterProvider, 6);
        this.hostGestureProvider = new GestureTaskFactory(hostConfig, 16);
        this.loaderListenerProvider = new LoaderListenerFactory(hostLoader);
        this.schemePingConsentProvider = new ConsentTaskFactory(this.schemePingProvider, 6);
        this.adSettingProvider = Providers.memoize(new SettingHandlerFactory(this.adProvider, 8));
        this.rendererInputTopicsProvider = new TopicsHandlerFactory(this.rendererInputAdapterProvider, 8);
        this.hostListenerProvider = new HostListenerFactory(hostConfig, 1);
        this.hostEventProvider = new HostEventFactory(hostConfig, 1);
        this.schemePingTrackerProvider = new TrackerChainFactory(this.schemePingProvider, 2);
        this.adBrowserProvider = Providers.memoize(new BrowserHandlerFactory(this.adProvider, 7));
        this.rendererInputTestProvider = new TestModeHandlerFactory(this.rendererInputAdapterProvider, 8);
        this.hostCallbackProvider = new HostCallbackFactory(hostConfig, 0);
        this.noOpListenerProvider = new NoOpListenerFactory(3);
        this.defaultListenerProvider = new DefaultListenerFactory(3);
        this.hostAdListenerProvider = new HostAdListenerFactory(hostConfig, 1);
        this.schemePingAdapterProvider = ProviderAdapters.adapt(this.schemePingProvider, 0);
        this.mediationConfigCookieProvider = Providers.memoize(new CookieHandlerFactory(this.mediationConfigProvider, 3));
        this.adAdapterProvider = androidx.appcompat.widget.d_2.b(this.adProvider, 10);
        this.trackerCleanupProvider = Providers.memoize(new CleanupTaskFactory(this.trackerProvider, 8));
        // The renderOptions constructor argument is read here, paired with
        // rendererInputAdapterProvider.
        this.renderOptionsProvider = new RenderOptionsFactory(renderOptions, this.rendererInputAdapterProvider, 1);
        this.hostTestProvider = new TestModeHandlerFactory(hostConfig, 12);
        this.hostSignalProvider = new HostSignalFactory(hostConfig, 0);
        this.adWebViewInspectorProvider = Providers.memoize(new InspectorHandlerFactory(this.adWebViewCacheProvider, 7));
        this.rendererInputGestureProvider = new GestureTaskFactory(this.rendererInputAdapterProvider, 11);
        this.hostSecondarySignalProvider = new HostSignalFactory(hostConfig, 1);
        // A set with no individual entries and two collection entries; rendererHostTaskProvider
        // wraps it.
        List emptyList4 = Collections.emptyList();
        List rendererHostCollections = new ArrayList<>(2);
        rendererHostCollections.add(this.rendererInputGestureProvider);
        rendererHostCollections.add(this.hostSecondarySignalProvider);
        this.rendererHostSetProvider = new SetProviderFactory(emptyList4, rendererHostCollections);
        this.rendererHostTaskProvider = Providers.memoize(new RuleSetTaskFactory(this.rendererHostSetProvider, 2));
        this.hostPrimaryAdListenerProvider = new HostAdListenerFactory(hostConfig, 0);
        this.emptySignalProvider = new EmptySignalFactory();
        this.hostSettingProvider = new SettingHandlerFactory(hostConfig, 11);
        this.hostAdTaskProvider = new AdTaskFactory(hostConfig, 10);
        // A set with one collection entry, hostAdTaskProvider, and no individual entries;
        // hostAdTaskSettingProvider wraps it.
        List emptyList5 = Collections.emptyList();
        List hostAdTasks = new ArrayList<>(1);
        hostAdTasks.add(this.hostAdTaskProvider);
        this.hostAdTaskSetProvider = new SetProviderFactory(emptyList5, hostAdTasks);
        this.hostAdTaskSettingProvider = Providers.memoize(new SettingHandlerFactory(this.hostAdTaskSetProvider, 5));
        this.fixedListenerProvider = new FixedListenerFactory(1);
        this.secondaryNoOpListenerProvider = new NoOpListenerFactory(2);
    }

    /**
     * Builds the providers that the constructor reads before it assigns its final fields. It reads
     * context and parentComponent, so the constructor has to assign parentComponent before calling
     * it.
     */
    public final void initDependencies(SdkParams sdkParams, HostSettings signalsConfig, HostSettings rendererConfig, RenderOptions renderOptions, HostConfig configHolder,
                                 HostLoader context, DeviceInfo storage, LogSink logger, ToolsConfig cookieHandler) {
        // Assigned first because loaderStateProvider, webViewSettingsProvider and
        // rendererSourceProvider all take it.
        this.hostLoaderProvider = new HostLoaderFactory(context);
        // Derived from the parent's threadPoolProvider; taskQueue() returns its value, and several
        // constructor factories take it as an input.
        this.taskQueueProvider = androidx.appcompat.widget.d_2.b(this.parentComponent.threadPoolProvider, 15);
        // Memoized loader state over hostLoaderProvider, read by webViewSettingsProvider here and
        // by appInfoProvider, bridgeProvider and mediationConfigProvider in the constructor.
        this.loaderStateProvider = Providers.memoize(new CookieHandlerFactory(this.hostLoaderProvider, 13));
        RequestRule rule = DefaultRules.defaultRule;
        // Memoized web view settings built from parent sources, both loader providers, the default
        // rule and the user agent; it feeds rendererSourceProvider and webViewBridgeProvider here
        // and many constructor factories.
        this.webViewSettingsProvider = Providers.memoize(new WebViewSettingsFactory(this.parentComponent.contextProvider, this.parentComponent.trackerSourceProvider, this.parentComponent.cleanupProvider, this.hostLoaderProvider, this.loaderStateProvider, rule, this.parentComponent.userAgentProvider));
        this.rendererSourceProvider = new RendererSourceFactory(this.parentComponent.rendererConfigProvider, this.parentComponent.contextProvider, this.parentComponent.clockProvider, this.hostLoaderProvider, rule, this.taskQueueProvider, this.webViewSettingsProvider);
        this.webSettingsSourceProvider = new WebSettingsFactory(this.parentComponent.contextProvider);
        // Memoized from a shared default factory; viewSettingsProvider and adRequestProvider both
        // take this one provider.
        this.stateStoreProvider = Providers.memoize(DefaultFactories.stateFactory);
        SettingsTransformer viewTransformer = androidx.activity.n.u;
        // View settings from context, web settings, clock, transformer and state store;
        // stageSettingsProvider here and adProvider and firstPartyAdProvider in the constructor
        // read it.
        this.viewSettingsProvider = Providers.memoize(new ViewSettingsFactory(this.parentComponent.contextProvider, this.webSettingsSourceProvider, this.parentComponent.clockProvider, viewTransformer, this.stateStoreProvider));
        this.signalsStageProvider = Providers.memoize(BaseFactories.signalsStageFactory);
        this.rendererStageProvider = Providers.memoize(DefaultFactories.rendererStageFactory);
        int mapMarker = ProviderMapFactory.marker;
        // Two-entry stage map keyed by PipelineStage; requireNonNull throws a NullPointerException
        // with the message "provider" if either stage provider were null, which stops a broken map
        // from being built.
        LinkedHashMap stages = new LinkedHashMap<>(MapSizing.capacityFor(2));
        Provider signalsStage = this.signalsStageProvider;
        Objects.requireNonNull(signalsStage, "provider");
        stages.put(PipelineStage.SIGNALS, signalsStage);
        Provider rendererStage = this.rendererStageProvider;
        Objects.requireNonNull(rendererStage, "provider");
        stages.put(PipelineStage.RENDERER, rendererStage);
        ProviderMapFactory stageMap = new ProviderMapFactory(stages);
        this.stageMapProvider = stageMap;
        // Combines view settings with the stage map; stageTaskProvider wraps it as a collection
        // entry of the stage signal set.
        StageSettingsFactory stageSettings = new StageSettingsFactory(this.viewSettingsProvider, stageMap);
        this.stageSettingsProvider = stageSettings;
        this.stageTaskProvider = Providers.memoize(new InspectorHandlerFactory(stageSettings, 6));
        int setMarker = SetProviderFactory.marker;
        // Rule set with two fixed entries and no collections; webViewBridgeProvider takes it
        // together with the web view settings.
        ArrayList stageRules = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        stageRules.add(FactoryRecord.v);
        stageRules.add(androidx.activity.n.y);
        SetProviderFactory stageRuleSet = new SetProviderFactory(stageRules, emptyList);
        this.stageRuleSetProvider = stageRuleSet;
        this.webViewBridgeProvider = Providers.memoize(new BridgeFactory(this.webViewSettingsProvider, stageRuleSet, this.parentComponent.timeProvider, 2));
        // The adapted bridge goes on the individual side of stageSignalSetProvider.
        this.webViewBridgeAdapterProvider = ProviderAdapters.adapt(this.webViewBridgeProvider, 5);
        // rendererInputAdapterProvider is read here by rendererTaskProvider and in the constructor
        // by many renderer-input providers, so it must be set before the constructor resumes.
        this.rendererInputAdapterProvider = androidx.activity.e_2.b(this.parentComponent.rendererInputProvider, this.parentComponent.rendererConfigProvider, 4);
        this.rendererTaskProvider = new AdTaskFactory(this.rendererInputAdapterProvider, 7);
        this.webClientFactoryProvider = Providers.memoize(WebFactories.clientFactory);
        // Request chain built in dependency order: client, then info with version data, then
        // signal with the opt-out store, then params with the web client factory, then a memoized
        // task over params; each step needs the object made by the step before it.
        RequestClientFactory requestClient = new RequestClientFactory(this.parentComponent.contextProvider);
        this.requestClientProvider = requestClient;
        RequestInfoFactory requestInfo = new RequestInfoFactory(requestClient, this.parentComponent.versionInfoProvider);
        this.requestInfoProvider = requestInfo;
        RequestSignalFactory requestSignal = new RequestSignalFactory(requestInfo, this.parentComponent.optOutStoreProvider);
        this.requestSignalProvider = requestSignal;
        RequestParamsFactory requestParams = new RequestParamsFactory(this.webClientFactoryProvider, requestSignal);
        this.requestParamsProvider = requestParams;
        this.requestParamsTaskProvider = Providers.memoize(new RuleSetTaskFactory(requestParams, 6));
        // Two individual entries (webViewBridgeAdapter, requestParamsTask) and two collection
        // entries (stageTask, rendererTask); the adds alternate between lists. The constructor's
        // first factory, signalCollectorProvider, reads this set, so it has to be assigned before
        // initDependencies returns.
        ArrayList stageSignals = new ArrayList<>(2);
        ArrayList stageSignalCollections = new ArrayList<>(2);
        stageSignalCollections.add(this.stageTaskProvider);
        stageSignals.add(this.webViewBridgeAdapterProvider);
        stageSignalCollections.add(this.rendererTaskProvider);
        stageSignals.add(this.requestParamsTaskProvider);
        this.stageSignalSetProvider = new SetProviderFactory(stageSignals, stageSignalCollections);
    }

    @Override
    public final AdComponent newComponent(AdArgs args, RequestParams request, AdExtras extras) {
        // Each call builds a new AppComponent4 that receives the parent component and this
        // component, as well as the per-request arguments.
        return new AppComponent4(this.parentComponent, this.self, args, request, extras);
    }

    @Override
    public final LoaderInfo loaderInfo() {
        // Computed on each call by the static provideLoaderInfo from the loader stored at
        // construction, not taken from hostLoaderProvider.
        return HostLoaderFactory.provideLoaderInfo(this.applicationContext);
    }

    @Override
    public final ListenerRegistry listenerRegistry() {
        // The cast is needed because the provider fields use the raw Provider type; an object of
        // the wrong type would surface as a ClassCastException here.
        return (ListenerRegistry) this.listenerRegistryProvider.get();
    }

    @Override
    public final AdLoader adLoader() {
        // Returns what the memoized adLoaderProvider, assembled at the end of the constructor,
        // provides.
        return (AdLoader) this.adLoaderProvider.get();
    }

    @Override
    public final TaskQueue taskQueue() {
        // Same raw-type cast as the other accessors, over the provider set up at the start of
        // initDependencies.
        return (TaskQueue) this.taskQueueProvider.get();
    }

    @Override
    public final AdConfiguration configuration() {
        // Read straight from the HostConfig held at construction, so it reflects that field's
        // current value rather than going through a provider.
        return this.configHolder.configuration;
    }
}
