/*
 * Builds a fixed graph of Binding objects from two parent components (modules and deps), a
 * RequestModule, a NetworkModule and ComponentSettings, and serves session controllers, a
 * ComponentHelper and several registries from it. The constructor assigns every binding in
 * dependency order: context and request leaves first, then per-feature factories, then SetFactory
 * collections that merge locally built bindings with listener bindings from deps, and last the
 * session controller and timer registry that consume those collections. The public methods only
 * call get() on finished bindings and cast the results. All fields are final and set once, so the
 * graph cannot change after construction.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Extends BaseAppComponent and overrides its state builders, helper factory and getters; every
 * field is public and final, readable by other code but assigned only in the constructor.
 */
public final class AppComponent4 extends BaseAppComponent {
    /**
     * Parent component that supplies shared providers such as the app context, background and
     * secondary executors, shared state, consent, privacy and telemetry; the constructor reads it
     * throughout.
     */
    public final AppComponent3 modules;
    /**
     * Second parent that supplies the web view provider, the listener bindings merged into each
     * SetFactory, and the device info, view holder, request info and build id read by
     * createHelper.
     */
    public final RendererComponent2 deps;
    /**
     * RequestModule behind the request context, config, alias and app bindings; createHelper also
     * reads its identifier and configuration directly.
     */
    public final RequestModule appContext;
    /**
     * Feeds the network, settings and host bindings, and its source and handler are passed into
     * ComponentHelper.
     */
    public final NetworkModule network;
    /**
     * Only its mode field is read, in createHelper.
     */
    public final ComponentSettings settings;
    /**
     * Context binding over appContext that many later factories take as their context input, so it
     * is assigned before any of them.
     */
    public final Binding contextProvider;
    public final Binding webViewSource;
    public final Binding webViewHolder;
    public final Binding moduleSource;
    public final Binding contextHolder;
    public final Binding contextModel;
    public final Binding contextEvents;
    public final Binding contextPair;
    public final Binding primaryProvider;
    public final Binding secondaryProvider;
    public final Binding compositeProvider;
    public final Binding compositeSource;
    public final Binding clockProvider;
    public final Binding timestampProvider;
    public final Binding configSource;
    public final Binding aliasProvider;
    public final Binding bridgeProvider;
    public final Binding executorProvider;
    public final Binding dataProvider;
    public final Binding bundleProvider;
    public final Binding networkFactory;
    public final Binding settingsFactory;
    public final Binding engineProvider;
    public final Binding engineHolder;
    public final Binding storeProvider;
    public final Binding storeHolder;
    public final Binding requestProvider;
    public final Binding requestHolder;
    public final Binding timerProvider;
    public final Binding sessionTimer;
    public final Binding timerChain;
    public final Binding timerSource;
    public final Binding timerHolder;
    public final Binding engineSource;
    public final Binding primaryHolder;
    public final Binding reportProvider;
    public final Binding sessionProvider;
    public final Binding sessionSource;
    public final Binding multiChain;
    public final Binding multiHolder;
    public final Binding appSource;
    public final Binding rendererSource;
    public final Binding networkSource;
    public final Binding hostProvider;
    public final Binding hostSource;
    public final Binding cacheProvider;
    public final Binding cacheSource;
    public final Binding cacheChain;
    public final Binding cacheHolder;
    public final Binding requestSource;
    public final Binding adProvider;
    public final Binding adHolder;
    public final Binding adSource;
    public final Binding engineBridge;
    public final Binding adChain;
    public final Binding adsProvider;
    public final Binding engineWrapper;
    public final Binding wrapperChain;
    public final Binding wrapperHolder;
    public final Binding timerWrapper;
    public final Binding timerSource2;
    public final Binding consentProvider;
    public final Binding consentChain;
    public final Binding consentHolder;
    public final Binding cookieProvider;
    public final Binding cookieSource;
    public final Binding cookieFactory;
    public final Binding cookieHolder;
    public final Binding cookieChain;
    public final Binding cookieProvider2;
    public final Binding loggerProvider;
    public final Binding loggerSource;
    public final Binding loggerHolder;
    public final Binding loggerFactory;
    public final Binding loggerChain;
    public final Binding loggerHolder2;
    public final Binding emptyChain;
    public final Binding emptySource;
    public final Binding viewSource;
    public final Binding viewProvider;
    public final Binding viewChain;
    public final Binding viewSource2;
    public final Binding okProvider;
    public final Binding okSource;
    public final Binding okHolder;
    public final Binding hostBridge;
    public final Binding bridgeWrapper;
    public final Binding okChain;
    public final Binding okSink;
    public final Binding sinkProvider;
    public final Binding sinkChain;
    public final Binding bannerSource;
    public final Binding primaryWrapper;
    public final Binding rendererWrapper;
    public final Binding rendererChain;
    public final Binding signalProvider;
    public final Binding signalHolder;
    public final Binding signalSource;
    public final Binding networkHolder;
    public final Binding networkChain;
    public final Binding networkProvider;
    public final Binding sessionControllerProvider;
    public final Binding appOpenSource;
    public final Binding appOpenWrapper;
    public final Binding appOpenHolder;
    public final Binding appOpenChain;
    public final Binding appOpenMulti;
    public final Binding vaultProvider;

    /**
     * Order matters: each factory receives references to bindings assigned above it, and a field
     * read through this before its assignment would still be null. The ArrayList sizes passed
     * below are initial capacities only; the lists grow as needed.
     */
    public AppComponent4(AppComponent3 modules, RendererComponent2 deps, RequestModule appContext, NetworkModule network, ComponentSettings settings) {
        this.modules = modules;
        this.deps = deps;
        this.appContext = appContext;
        this.network = network;
        this.settings = settings;
        this.contextProvider = new RequestContextBinding(appContext);
        // The web view source feeds webViewHolder, and through it compositeProvider, and later
        // cookieProvider.
        this.webViewSource = Providers.memoize(new WebViewSourceFactory(this.deps.webViewProvider, this.contextProvider, 3));
        this.webViewHolder = Providers.memoize(new WebViewHolderFactory(webViewSource, 2));
        this.moduleSource = Providers.memoize(new BaseBindingFactory(this.modules.baseBinding, 2));
        // Context chain: contextHolder feeds contextModel (together with shared state), which
        // feeds both contextEvents and contextPair, and all of these converge in primaryProvider
        // with the two executors.
        this.contextHolder = Providers.memoize(new ContextHolderFactory(this.contextProvider, 0));
        this.contextModel = Providers.memoize(new ContextModelFactory(this.modules.sharedState, contextHolder, app.base.DefaultBindings.SHARED, 0));
        // ServiceProvider kind 0 reads the Context from appContextProvider and casts
        // contextModel's value to EventSink to build a ContextEventSource.
        this.contextEvents = Providers.memoize(new ServiceProvider(this.modules.appContextProvider, contextModel, 0));
        this.contextPair = Providers.memoize(new ContextPairFactory(contextModel, moduleSource, 0));
        // primaryProvider is reused later by primaryHolder, primaryWrapper and
        // sessionControllerProvider, so this chain must stay ahead of all three.
        this.primaryProvider = Providers.memoize(new PrimaryFactory(moduleSource, contextEvents, this.modules.backgroundExecutor, contextPair, this.modules.secondaryExecutor));
        this.secondaryProvider = Providers.memoize(new SecondaryFactory(primaryProvider, contextHolder, 0));
        // Each SetFactory below takes two lists. Across this constructor, deps bindings named with
        // Listeners go in the first list and those named with ListenerSets go in the second,
        // alongside locally built bindings.
        ArrayList serverCookie = new ArrayList<>(1);
        ArrayList serverHeaders = new ArrayList<>(3);
        serverHeaders.add(this.deps.auctionSetter);
        serverHeaders.add(this.deps.auctionSetter2);
        serverCookie.add(webViewHolder);
        serverHeaders.add(secondaryProvider);
        // Here the first list holds the local web view holder and the second holds the two auction
        // setters from deps plus secondaryProvider.
        this.compositeProvider = new SetFactory(serverCookie, serverHeaders);
        // compositeSource is read by appOpenSource, createHelper and getClientFactory.
        this.compositeSource = Providers.memoize(new CompositeSourceFactory(compositeProvider, 5));
        // One clock binding shared by the timer, session timer, ad, consent, logger and ok
        // factories, each of which pairs it with modules.backgroundExecutor.
        this.clockProvider = Providers.memoize(androidx.activity.n.v);
        this.timestampProvider = androidx.activity.e_2.b(clockProvider, modules.backgroundExecutor, 2);
        this.configSource = new RequestConfigBinding(this.appContext);
        this.aliasProvider = new RequestAliasBinding(this.appContext);
        this.bridgeProvider = Providers.memoize(new WebViewHolderFactory(modules.appContextProvider, 9));
        this.executorProvider = Providers.memoize(androidx.activity.n.x);
        // dataProvider is consumed both by bundleProvider and directly by
        // sessionControllerProvider.
        this.dataProvider = Providers.memoize(new DataFactory(modules.appContextProvider, modules.storageProvider, bridgeProvider, executorProvider, modules.preferencesProvider, modules.timeSource, 0));
        this.bundleProvider = Providers.memoize(new BundleFactory(modules.consentSource, modules.privacySource, this.contextProvider, aliasProvider, dataProvider, this.deps.settingsSource));
        this.networkFactory = new NetworkBinding(network, 1);
        this.settingsFactory = new SettingsBinding(network);
        // The engine binding takes thirteen inputs and is then wrapped six times below
        // (engineHolder, engineSource, engineBridge, engineWrapper, cookieSource, okSource), each
        // wrapper using a different trailing int.
        this.engineProvider = Providers.memoize(new EngineFactory(modules.appContextProvider, modules.backgroundExecutor, modules.timeSource, configSource, contextProvider, deps.engineAdapters, bundleProvider, networkFactory, settingsFactory, modules.analyticsSource, deps.engineCache, deps.settingsSource, deps.engineOptions));
        this.engineHolder = new EngineHolderFactory(engineProvider, 2);
        this.storeProvider = Providers.memoize(new StoreFactory(contextProvider, modules.storeSource, 0));
        this.storeHolder = new StoreHolderFactory(storeProvider, 3);
        // requestProvider is wrapped later by requestHolder, requestSource, viewSource and
        // sinkProvider.
        this.requestProvider = Providers.memoize(new RequestFactory(modules.appContextProvider, modules.requestQueue, modules.telemetryProvider, configSource, contextProvider, modules.consentSource, app.base.DefaultBindings.SHARED, 0));
        this.requestHolder = Providers.memoize(new RequestHolderFactory(requestProvider, 2));
        this.timerProvider = Providers.memoize(new TimerFactory(clockProvider, modules.backgroundExecutor, 0));
        this.sessionTimer = Providers.memoize(new SessionTimerFactory(clockProvider, modules.backgroundExecutor, 0));
        // Timer set: the local session timer goes in the first list and deps.sessionTimerSets in
        // the second, and timerSource then pairs the set with the context.
        ArrayList launchTimers = new ArrayList<>(1);
        ArrayList retryTimers = new ArrayList<>(1);
        retryTimers.add(this.deps.sessionTimerSets);
        launchTimers.add(sessionTimer);
        this.timerChain = new SetFactory(launchTimers, retryTimers);
        this.timerSource = Providers.memoize(new TimerSourceFactory(timerChain, contextProvider, 2));
        this.timerHolder = new ContextHolderFactory(timerSource, 2);
        this.engineSource = new EngineSourceFactory(engineProvider, 3);
        this.primaryHolder = Providers.memoize(new PrimaryHolderFactory(primaryProvider, contextHolder, 0));
        this.reportProvider = Providers.memoize(new ReportFactory(modules.appContextProvider, modules.sharedState, contextProvider, settingsFactory, modules.telemetryProvider));
        // sessionProvider takes reportProvider, so getStore returns the report binding the
        // sessions were built with; sessionSource, cookieFactory and loggerFactory all wrap it.
        this.sessionProvider = Providers.memoize(new SessionFactory(modules.appContextProvider, settingsFactory, contextProvider, modules.sharedState, androidx.activity.n.u, reportProvider));
        this.sessionSource = new CompositeSourceFactory(sessionProvider, 8);
        // The messenger set mixes two deps listener bindings and five local ones in the first
        // list, and two deps listener sets plus primaryHolder in the second. It must be built
        // before rendererSource, which takes multiHolder.
        ArrayList gates = new ArrayList<>(7);
        ArrayList json = new ArrayList<>(3);
        gates.add(this.deps.messengerListeners);
        gates.add(this.deps.messengerListeners2);
        json.add(this.deps.messengerListenerSets);
        json.add(this.deps.messengerListenerSets2);
        gates.add(requestHolder);
        gates.add(timerProvider);
        gates.add(timerHolder);
        gates.add(engineSource);
        json.add(primaryHolder);
        gates.add(sessionSource);
        this.multiChain = new SetFactory(gates, json);
        this.multiHolder = Providers.memoize(new MultiHolderFactory(multiChain, 2));
        this.appSource = new RequestAppBinding(this.appContext);
        // rendererSource depends on the messenger set and is reused by networkSource,
        // viewProvider, okHolder, rendererWrapper and createHelper.
        this.rendererSource = Providers.memoize(new RendererFactory(multiHolder, contextProvider, modules.timeSource, appSource, 0));
        this.networkSource = new SecondaryFactory(network, rendererSource);
        this.hostProvider = new HostFactory(modules.appContextProvider, deps.hostEnvironment);
        this.hostSource = new HostBinding(network);
        this.cacheProvider = Providers.memoize(new CacheFactory(hostProvider, modules.appContextProvider, modules.cacheDirectory, hostSource, androidx.activity.n.u));
        this.cacheSource = new EngineSourceFactory(cacheProvider, 5);
        // Cache set: the deps cache listeners, timestamp, engine, store and cache bindings go in
        // the first list; two deps listener sets and the renderer-backed networkSource go in the
        // second. cacheHolder then feeds loggerProvider and the session controller.
        ArrayList updaters = new ArrayList<>(5);
        ArrayList readers = new ArrayList<>(3);
        updaters.add(this.deps.cacheListeners);
        readers.add(this.deps.cacheListenerSets);
        readers.add(this.deps.cacheListenerSets2);
        updaters.add(timestampProvider);
        updaters.add(engineHolder);
        updaters.add(storeHolder);
        readers.add(networkSource);
        updaters.add(cacheSource);
        this.cacheChain = new SetFactory(updaters, readers);
        this.cacheHolder = Providers.memoize(new EngineSourceFactory(cacheChain, 4));
        this.requestSource = androidx.appcompat.widget.d_2.b(requestProvider, 5);
        this.adProvider = Providers.memoize(new SecondaryFactory(clockProvider, modules.backgroundExecutor, 2));
        this.adHolder = Providers.memoize(new TimerSourceFactory(modules.adSettings, deps.hostEnvironment, 0));
        this.adSource = Providers.memoize(new AdSourceFactory(adHolder, 3));
        this.engineBridge = new WebViewHolderFactory(engineProvider, 1);
        // Ad set combining deps ad listeners with the request, ad clock, ad source and engine
        // bindings; adsProvider wraps the set and is the first argument to the session controller
        // and both state builders.
        ArrayList config = new ArrayList<>(5);
        ArrayList nativeKitAssets = new ArrayList<>(3);
        config.add(this.deps.adListeners);
        config.add(this.deps.adListeners2);
        nativeKitAssets.add(this.deps.adListenerSets);
        nativeKitAssets.add(this.deps.adListenerSets2);
        config.add(requestSource);
        config.add(adProvider);
        nativeKitAssets.add(adSource);
        config.add(engineBridge);
        this.adChain = new SetFactory(config, nativeKitAssets);
        this.adsProvider = Providers.memoize(new AdSourceFactory(adChain, 4));
        this.engineWrapper = new ads.tasks.WrapperFactory(engineProvider, 7);
        // Single-element wrapper set whose result, wrapperHolder, is read only by createHelper.
        ArrayList validateUrl = new ArrayList<>(1);
        ArrayList sink = new ArrayList<>(1);
        sink.add(deps.wrapperListenerSets);
        validateUrl.add(engineWrapper);
        this.wrapperChain = new SetFactory(validateUrl, sink);
        this.wrapperHolder = Providers.memoize(new StoreHolderFactory(wrapperChain, 4));
        this.timerWrapper = Providers.memoize(new TimerWrapperFactory(contextProvider, modules.privacySource, 2));
        this.timerSource2 = new BaseBindingFactory(timerWrapper, 3);
        ArrayList overrideLocale = new ArrayList<>(1);
        ArrayList dataContract = new ArrayList<>(1);
        overrideLocale.add(this.deps.timerListenerSets);
        dataContract.add(timerSource2);
        // Consent set: the local consent binding plus the deps consent listener sets;
        // consentHolder is shared by the session controller and both state builders.
        this.consentProvider = Providers.memoize(new ConsentFactory(clockProvider, modules.backgroundExecutor, 0));
        ArrayList consumers = new ArrayList<>(1);
        ArrayList builderSetters = new ArrayList<>(1);
        builderSetters.add(this.deps.consentListenerSets);
        consumers.add(consentProvider);
        this.consentChain = new SetFactory(consumers, builderSetters);
        this.consentHolder = Providers.memoize(new BaseBindingFactory(consentChain, 4));
        this.cookieProvider = Providers.memoize(new EngineHolderFactory(webViewSource, 3));
        this.cookieSource = new ContextHolderFactory(engineProvider, 4);
        this.cookieFactory = new ads.tasks.CookieFactory(sessionProvider, 8);
        this.cookieHolder = new CookieHolderFactory(deps.webViewProvider, modules.sharedState, contextProvider, deps.hostEnvironment, 0);
        // Cookie set with eight first-list entries (four deps listeners and four local bindings)
        // and four deps listener sets; cookieProvider2 wraps it for the state builders and
        // createHelper.
        ArrayList network2 = new ArrayList<>(8);
        ArrayList cookieSets = new ArrayList<>(4);
        network2.add(this.deps.cookieListeners);
        cookieSets.add(this.deps.cookieListenerSets);
        network2.add(this.deps.cookieListeners2);
        network2.add(this.deps.cookieListeners3);
        cookieSets.add(this.deps.cookieListenerSets2);
        cookieSets.add(this.deps.cookieListenerSets3);
        cookieSets.add(this.deps.cookieListenerSets4);
        network2.add(this.deps.cookieListeners4);
        network2.add(cookieProvider);
        network2.add(cookieSource);
        network2.add(cookieFactory);
        network2.add(cookieHolder);
        this.cookieChain = new SetFactory(network2, cookieSets);
        this.cookieProvider2 = Providers.memoize(new ads.tasks.WrapperFactory(cookieChain, 9));
        // The logger chain starts from cacheHolder, so the cache set must already exist;
        // loggerHolder2 feeds the session controller, both state builders and vaultProvider.
        this.loggerProvider = Providers.memoize(new EngineSourceFactory(cacheHolder, 1));
        this.loggerSource = new LoggerSourceFactory(loggerProvider, 3);
        this.loggerHolder = Providers.memoize(new TimerSourceFactory(clockProvider, modules.backgroundExecutor, 1));
        this.loggerFactory = new RequestHolderFactory(sessionProvider, 4);
        ArrayList appendComment = new ArrayList<>(3);
        ArrayList debugLogger = new ArrayList<>(1);
        debugLogger.add(this.deps.loggerListenerSets);
        appendComment.add(loggerSource);
        appendComment.add(loggerHolder);
        appendComment.add(loggerFactory);
        this.loggerChain = new SetFactory(appendComment, debugLogger);
        this.loggerHolder2 = Providers.memoize(new ContextHolderFactory(loggerChain, 6));
        ArrayList baseSets = new ArrayList<>(1);
        baseSets.add(this.deps.baseListenerSets);
        // The first list is empty, so this set holds only deps.baseListenerSets.
        this.emptyChain = new SetFactory(Collections.emptyList(), baseSets);
        this.emptySource = Providers.memoize(new EmptySourceFactory(emptyChain));
        this.viewSource = Providers.memoize(new CompositeSourceFactory(requestProvider, 4));
        this.viewProvider = new StoreHolderFactory(rendererSource, 5);
        // View set pairing a request-backed binding with a renderer-backed one; viewSource2 is
        // passed to both state builders.
        ArrayList bindMarker = new ArrayList<>(1);
        ArrayList appendBinder = new ArrayList<>(1);
        bindMarker.add(viewSource);
        appendBinder.add(viewProvider);
        this.viewChain = new SetFactory(bindMarker, appendBinder);
        this.viewSource2 = Providers.memoize(new WebViewHolderFactory(viewChain, 4));
        this.okProvider = Providers.memoize(new OkProviderFactory(clockProvider, modules.backgroundExecutor, 0));
        this.okSource = new SinkFactory(engineProvider, 0);
        this.okHolder = new ContextHolderFactory(rendererSource, 7);
        // hostBridge is reused by bridgeWrapper, appOpenHolder and createHelper's engine entries.
        this.hostBridge = androidx.activity.e_2.b(modules.appContextProvider, deps.settingsSource, 7);
        this.bridgeWrapper = new ads.tasks.WrapperFactory(hostBridge, 10);
        // The ok set and the single-element sink set, whose second list is empty, both feed
        // bannerSource together with the time source.
        ArrayList east = new ArrayList<>(3);
        ArrayList west = new ArrayList<>(2);
        west.add(this.deps.okListenerSets);
        east.add(okProvider);
        east.add(okSource);
        west.add(okHolder);
        east.add(bridgeWrapper);
        this.okChain = new SetFactory(east, west);
        this.okSink = new SinkBinding(okChain);
        this.sinkProvider = Providers.memoize(new SinkFactory(requestProvider, 1));
        ArrayList north = new ArrayList<>(1);
        north.add(sinkProvider);
        this.sinkChain = new SetFactory(north, Collections.emptyList());
        this.bannerSource = Providers.memoize(new BannerFactory(okSink, sinkChain, modules.timeSource, 1));
        this.primaryWrapper = androidx.activity.e_2.b(primaryProvider, contextHolder, 0);
        this.rendererWrapper = new EngineHolderFactory(rendererSource, 5);
        // The first list is empty; the renderer set holds the deps renderer listener sets plus the
        // primary and renderer wrappers, and it feeds signalProvider.
        ArrayList south = new ArrayList<>(3);
        south.add(this.deps.rendererListenerSets);
        south.add(primaryWrapper);
        south.add(rendererWrapper);
        this.rendererChain = new SetFactory(Collections.emptyList(), south);
        this.signalProvider = Providers.memoize(new ads.tasks.SignalFactory(deps.webViewProvider, rendererChain, contextProvider, 2));
        this.signalHolder = Providers.memoize(new SignalHolderFactory(deps.webViewProvider, modules.sharedState, contextProvider, 0));
        this.signalSource = Providers.memoize(new ContextPairFactory(deps.webViewProvider, signalHolder, 1));
        this.networkHolder = new TimerSourceFactory(network, modules.backgroundExecutor);
        ArrayList usOctets = new ArrayList<>(1);
        ArrayList supplier = new ArrayList<>(1);
        supplier.add(this.deps.networkListenerSets);
        usOctets.add(networkHolder);
        this.networkChain = new SetFactory(usOctets, supplier);
        this.networkProvider = Providers.memoize(new ads.tasks.CookieFactory(networkChain, 7));
        // Built last among the feature bindings because it consumes the ads, cache, logger,
        // signal, network, consent, data and executor bindings assembled above; getSessionHub
        // returns it.
        this.sessionControllerProvider = Providers.memoize(new SessionControllerFactory(adsProvider, cacheHolder, deps.sessionOptions, loggerHolder2, deps.auctionSupplier6, modules.backgroundExecutor, signalProvider, primaryProvider, signalSource, signalHolder, modules.analyticsSource, networkProvider, modules.consentSource, modules.privacySource, modules.telemetryProvider, consentHolder, dataProvider, executorProvider));
        this.appOpenSource = Providers.memoize(new BaseBindingFactory(compositeSource, 6));
        this.appOpenWrapper = new ads.tasks.WrapperFactory(appOpenSource, 11);
        this.appOpenHolder = new LoggerSourceFactory(hostBridge, 5);
        // App-open set built from compositeSource and hostBridge; vaultProvider combines it with
        // loggerHolder2 and is what getTimers returns.
        ArrayList coverRequirement = new ArrayList<>(1);
        ArrayList localizedOctetsSetters = new ArrayList<>(1);
        localizedOctetsSetters.add(appOpenWrapper);
        coverRequirement.add(appOpenHolder);
        this.appOpenChain = new SetFactory(coverRequirement, localizedOctetsSetters);
        this.appOpenMulti = Providers.memoize(new MultiHolderFactory(appOpenChain, 3));
        this.vaultProvider = Providers.memoize(new StoreFactory(loggerHolder2, appOpenMulti, 1));
    }

    /**
     * Builds a new SessionController on each call from ten binding values, read in a fixed order;
     * deps.auctionSupplier6 is taken straight from the parent because no local field holds it.
     */
    @Override
    public final SessionController buildPrimaryState() {
        return new SessionController((AdsRegistry) adsProvider.get(), (ConsentRegistry) consentHolder.get(), (Messenger) multiHolder.get(), (CacheRegistry) cacheHolder.get(), (CookieRegistry) cookieProvider2.get(), (AuctionRegistry) deps.auctionSupplier6.get(), (LoggerRegistry) loggerHolder2.get(), (BaseRegistry) emptySource.get(), (ViewRegistry) viewSource2.get(), (BannerRegistry) bannerSource.get());
    }

    /**
     * Reads exactly the same ten bindings, in the same order and with the same casts, as
     * buildPrimaryState; only the constructed type differs.
     */
    @Override
    public final SessionStateController buildSecondaryState() {
        return new SessionStateController((AdsRegistry) adsProvider.get(), (ConsentRegistry) consentHolder.get(), (Messenger) multiHolder.get(), (CacheRegistry) cacheHolder.get(), (CookieRegistry) cookieProvider2.get(), (AuctionRegistry) deps.auctionSupplier6.get(), (LoggerRegistry) loggerHolder2.get(), (BaseRegistry) emptySource.get(), (ViewRegistry) viewSource2.get(), (BannerRegistry) bannerSource.get());
    }

    /**
     * Runs in two stages: first a SettingsBuilder from request config and context, client factory,
     * cookie registry, device info, an AliasContext, the clock, a call registry and the wrapper
     * registry; then the ComponentHelper from that builder plus context, network source and
     * handler, settings mode, telemetry, an engine registry, banners and SDK version. Each call
     * re-reads the bindings and builds new sets and registries.
     */
    @Override
    public final ComponentHelper createHelper() {
        RequestConfig configRef = RequestConfigBinding.provide(appContext);
        RequestContext aliasSnapshot = RequestContextBinding.provide(appContext);
        ClientFactory clientProbe = (ClientFactory) compositeSource.get();
        CookieRegistry storeRef = (CookieRegistry) cookieProvider2.get();
        DeviceInfo clientInfo = deps.baseComponent.deviceInfo;
        RequestModule appContextRef = appContext;
        // A second provide call on the same module; this result goes only into AliasContext, while
        // aliasSnapshot goes to SettingsBuilder.
        RequestContext aliasProbe = RequestContextBinding.provide(appContextRef);
        String hostname = (String) appContextRef.identifier;
        RequestInfo requestInfo = (RequestInfo) deps.requestInfoProvider.get();
        RequestConfiguration configProbe = appContextRef.configuration();
        String buildId = (String) deps.buildIdProvider.get();

        AliasContext aliasContext = new AliasContext(aliasProbe, hostname, requestInfo, configProbe, buildId);

        Clock clientFactory = (Clock) clockProvider.get();
        // Handler set: the base component's default handlers plus one ExecutorPair tying the view
        // listener to the background executor, frozen and wrapped in a CallRegistry.
        FrozenSetBuilder scheduler = new FrozenSetBuilder(2);
        scheduler.addAll(deps.baseComponent.defaultHandlers);
        ViewEventListener viewListener = (ViewEventListener) deps.viewHolder.get();
        TaskExecutor executor = BackgroundExecutors.get();
        scheduler.add(new ExecutorPair(viewListener, executor));
        FrozenSet handlers = scheduler.build();
        CallRegistry callRef = new CallRegistry(handlers);
        WrapperRegistry loggerRef = (WrapperRegistry) wrapperHolder.get();

        SettingsBuilder settingsBuilder = new SettingsBuilder(configRef, aliasSnapshot, clientProbe, storeRef, clientInfo, aliasContext, clientFactory, callRef, loggerRef);
        Context ctx = (Context) deps.webViewProvider.get();
        ComponentSettings data = settings;
        DataSource source = network.source;
        int flag = data.mode;
        TelemetryClient settingsRef2 = (TelemetryClient) modules.telemetryProvider.get();
        // Config is provided again here, for the telemetry binding passed as ComponentHelper's
        // fifth argument.
        RequestConfig configRef2 = RequestConfigBinding.provide(appContext);
        app.common.TelemetryBinding callRef2 = new app.common.TelemetryBinding(settingsRef2, configRef2, 4);
        NetworkHandler builderRef = network.handler;
        // Engine entries: every renderer entry built from network and the renderer, then one cache
        // entry and one host bridge entry, frozen into the EngineRegistry.
        FrozenSetBuilder engineEntries = new FrozenSetBuilder(3);
        Renderer rendererRef = (Renderer) rendererSource.get();
        engineEntries.addAll(RendererEntries.create(network, rendererRef));
        engineEntries.add(CacheEntries.create((CacheStore) cacheProvider.get()));
        engineEntries.add(HostBridgeEntries.create((HostBridge) hostBridge.get()));
        FrozenSet adUnitRef = engineEntries.build();
        EngineRegistry engineRef2 = new EngineRegistry(adUnitRef);
        BannerRegistry bannerRef = (BannerRegistry) bannerSource.get();
        SdkVersion clockRef4 = ((SdkInfo) modules.sdkInfoProvider.get()).version;
        return new ComponentHelper(settingsBuilder, ctx, source, flag, callRef2, builderRef, engineRef2, bannerRef, clockRef4);
    }

    /**
     * Returns the session controller, the binding that consumes most of the feature registries.
     */
    @Override
    public final SessionHub getSessionHub() {
        return (SessionHub) sessionControllerProvider.get();
    }

    /**
     * The timer registry comes from vaultProvider, which combines the logger registry with the
     * app-open set.
     */
    @Override
    public final TimerRegistry getTimers() {
        return (TimerRegistry) vaultProvider.get();
    }

    @Override
    public final ReportStore getStore() {
        return (ReportStore) reportProvider.get();
    }

    /**
     * Same multiHolder binding that the state builders and rendererSource use.
     */
    @Override
    public final Messenger getMessenger() {
        return (Messenger) multiHolder.get();
    }

    /**
     * Same compositeSource binding that createHelper and appOpenSource read.
     */
    @Override
    public final ClientFactory getClientFactory() {
        return (ClientFactory) compositeSource.get();
    }
}
