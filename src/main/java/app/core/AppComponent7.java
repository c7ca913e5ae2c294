/*
 * Wires a dependency graph. The constructor turns the module, the AdServiceComponent dependencies,
 * the config and the scope into more than a hundred Binding fields, each a factory built from
 * bindings created before it. Some factories are wrapped in CachedBinding.of and others, such as
 * the SetBinding collections and most single-input wrappers, are left plain. The public methods
 * then call get() on these bindings and cast the results into the request context, status report,
 * session controller and single-value getters. Every field is final and is passed by reference
 * while the graph is built, so the constructor's statement order is the dependency order.
 */
package app.core;

import android.content.Context;

import app.providers.CombinedFactory;
import app.providers.DerivedFactory;
import app.providers.MappedFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Builds the component's binding graph.
public final class AppComponent7 extends ComponentBase {
    /**
     * Parent component that supplies context, flags, settings, metrics and the many Primary/Groups
     * bindings merged into the sets below; its parent field also gives createRequestContext the
     * deviceInfo and base services.
     */
    public final AdServiceComponent dependencies;
    /**
     * Component configuration that ConfigSourceFactory, ConfigSettingsFactory, ConfigStoreFactory
     * and ConfigFlagsFactory each wrap; createRequestContext also reads identifier and
     * getDetails() from it directly.
     */
    public final ComponentConfig config;
    /**
     * Scope given raw to several factories (ComponentScopeFactory, NotifierFactory,
     * ScopeOptionsFactory, the two-argument ResponseFactory and ListStateFactory);
     * createRequestContext reads its info and options fields.
     */
    public final ComponentScope componentScope;
    /**
     * Module that supplies app-level bindings such as appContext, timeSource, executors,
     * workerPool, storage and preferences; createRequestContext also reads timing and
     * environmentHolder from it.
     */
    public final AppComponent3 module;
    /**
     * Not cached. It is aliased locally as source, trackerSource, extrasSource and renderSource,
     * so this one binding reaches the cache, tracker, view-state, reporter, report, loader,
     * extras, platform and render factories.
     */
    public final Binding configSource;
    public final Binding settingsProvider;
    public final Binding storeProvider;
    public final Binding schedulerProvider;
    public final Binding executorProvider;
    public final Binding sessionProvider;
    public final Binding authTokenProvider;
    public final Binding requestProvider;
    public final Binding clientProvider;
    public final Binding responseProvider;
    public final Binding componentScopeProvider;
    public final Binding scopeProvider;
    public final Binding sessionScopeProvider;
    public final Binding creatorSet;
    public final Binding creatorProvider;
    public final Binding layoutProvider;
    public final Binding layoutStateProvider;
    /**
     * Plain config-backed factory, aliased as configSettings and managerSettings, so
     * SessionManagerFactory and TrackerFactory both receive it.
     */
    public final Binding settingsFactory;
    public final Binding storeFactory;
    public final Binding contextInfoProvider;
    public final Binding timeProvider;
    public final Binding eventProvider;
    public final Binding recorderProvider;
    public final Binding notifierProvider;
    public final Binding sessionManagerProvider;
    public final Binding engineProvider;
    public final Binding cacheSourceProvider;
    public final Binding cacheLoader;
    public final Binding trackerProvider;
    public final Binding queueProvider;
    public final Binding viewLayoutProvider;
    public final Binding viewStateProvider;
    public final Binding viewStateSet;
    public final Binding viewStateListProvider;
    public final Binding viewStateAdapter;
    public final Binding sessionManagerAdapter;
    public final Binding clientExecutorProvider;
    public final Binding reporterProvider;
    public final Binding reportProvider;
    public final Binding reportAdapter;
    public final Binding reportSet;
    public final Binding reportListProvider;
    public final Binding configFlagsFactory;
    public final Binding loaderProvider;
    public final Binding loaderAdapter;
    public final Binding contentProvider;
    public final Binding scopeOptionsFactory;
    public final Binding contentLoaderProvider;
    public final Binding contentLoaderAdapter;
    public final Binding engineSet;
    public final Binding engineListProvider;
    public final Binding trackerAdapter;
    public final Binding viewMetricsProvider;
    public final Binding networkProvider;
    public final Binding networkAdapter;
    public final Binding sessionManagerListener;
    public final Binding statusSet;
    public final Binding statusProvider;
    public final Binding sessionManagerMapper;
    public final Binding mapperSet;
    public final Binding mapperProvider;
    public final Binding configExtrasProvider;
    public final Binding configExtrasAdapter;
    public final Binding extrasSet;
    public final Binding extrasProvider;
    public final Binding viewBoundsProvider;
    public final Binding boundsSet;
    public final Binding boundsProvider;
    public final Binding settingsAdapter;
    public final Binding sessionManagerExecutor;
    public final Binding reportMapper;
    public final Binding platformProvider;
    public final Binding platformSet;
    public final Binding platformListProvider;
    public final Binding engineSummaryProvider;
    public final Binding engineSummaryHandler;
    public final Binding viewDataProvider;
    public final Binding clientStateProvider;
    public final Binding reportHandler;
    public final Binding handlerSet;
    public final Binding handlerListProvider;
    public final Binding globalSet;
    public final Binding globalStateProvider;
    public final Binding trackerListener;
    public final Binding loaderListener;
    public final Binding trackerSet;
    public final Binding trackerListProvider;
    public final Binding viewOffsetProvider;
    public final Binding sessionManagerObserver;
    public final Binding loaderObserver;
    public final Binding contextFlagsProvider;
    public final Binding contextFlagsMapper;
    public final Binding observerSet;
    public final Binding observerSetProvider;
    public final Binding trackerObserver;
    public final Binding trackerObserverSet;
    public final Binding observerListProvider;
    public final Binding creatorListener;
    public final Binding creatorMapper;
    public final Binding contextFlagsHandler;
    public final Binding flagsSet;
    public final Binding flagsProvider;
    public final Binding flagHandlerProvider;
    public final Binding clientStateFactory;
    public final Binding loaderHandler;
    public final Binding loaderSet;
    public final Binding renderProvider;
    public final Binding renderContextProvider;
    public final Binding renderRequestProvider;
    public final Binding scopeDataFactory;
    public final Binding scopeDataSet;
    public final Binding scopeDataProvider;
    /**
     * Read only by getController.
     */
    public final Binding controllerProvider;

    /**
     * Builds every binding from inputs assigned on earlier lines. Moving a statement above one of
     * its inputs either fails to compile or, through a this.-qualified read, passes null. The
     * constructor itself never calls get().
     */
    public AppComponent7(AppComponent3 module, AdServiceComponent dependencies, ComponentConfig config,
                         ComponentScope componentScope) {
        this.module = module;
        this.dependencies = dependencies;
        this.config = config;
        this.componentScope = componentScope;
        this.configSource = new ConfigSourceFactory(config);
        // contextBinding comes from the dependencies, while most factories below take
        // module.appContext; these are two separate bindings.
        Binding contextBinding = dependencies.context;
        Binding appConfig = module.appConfig;
        this.settingsProvider = CachedBinding.of(new SettingsFactory(contextBinding, this.configSource, 3));
        // The trailing int is one more factory input. The same class recurs with different ints,
        // for example StoreFactory with 2 here, 9 for contextInfoProvider, 1 for
        // sessionManagerListener and 4 for trackerListProvider. The class name alone therefore
        // doesn't say what a binding yields.
        storeProvider = CachedBinding.of(new StoreFactory(this.settingsProvider, 2));
        Binding schedulerSource = module.schedulerSource;
        this.schedulerProvider = CachedBinding.of(new SchedulerFactory(schedulerSource, 2));
        this.executorProvider = CachedBinding.of(new ExecutorFactory(this.configSource, 0));
        Binding executors = module.executors;
        // Read once from a static field and shared: SessionFactory gets it here and TrackerFactory
        // gets it later.
        SessionIdFactory sessionIdFactory = androidx.activity.n.w;
        this.sessionProvider = CachedBinding.of(new SessionFactory(executors, this.executorProvider, sessionIdFactory, 0));
        Binding appContext = module.appContext;
        authTokenProvider = CachedBinding.of(new AuthTokenFactory(appContext, this.sessionProvider, 0));
        requestProvider = CachedBinding.of(new RequestFactory(this.sessionProvider, this.schedulerProvider, 0));
        Binding timeSource = module.timeSource;
        Binding clientSource = module.clientSource;
        Binding client;
        // The local client keeps the same binding for ControllerFactory at the end; clientBinding
        // further down is another alias of this field.
        this.clientProvider = client = CachedBinding.of(new ClientFactory(this.schedulerProvider, authTokenProvider,
                timeSource, requestProvider, clientSource));
        responseProvider = CachedBinding.of(new ResponseFactory(this.clientProvider, this.executorProvider, 0));
        // componentScopeProvider, scopeProvider and sessionScopeProvider form an uncached chain,
        // each wrapping the previous one. componentScopeProvider is also aliased as scopeBinding
        // for SessionManagerFactory, ReporterFactory and ReportFactory.
        componentScopeProvider = new ComponentScopeFactory(componentScope);
        scopeProvider = new ScopeFactory(componentScopeProvider);
        sessionScopeProvider = new SessionScopeFactory(scopeProvider, 5);
        int initialSize = SetBinding.initialSize;
        // The capacities equal the counts added: two items (storeProvider, sessionScopeProvider)
        // and three groups (two from dependencies plus responseProvider). The interleaved add
        // calls only fix the order within each list.
        ArrayList creatorItems = new ArrayList<>(2);
        Binding scopeBinding = componentScopeProvider;
        ArrayList creatorGroups = new ArrayList<>(3);
        creatorGroups.add(dependencies.creatorDefaults);
        creatorGroups.add(dependencies.creatorExtras);
        creatorItems.add(storeProvider);
        creatorGroups.add(responseProvider);
        creatorItems.add(sessionScopeProvider);
        // SetBinding takes the item list first and the group list second, and every set below
        // follows this order.
        creatorSet = new SetBinding(creatorItems, creatorGroups);
        creatorProvider = CachedBinding.of(new CreatorFactory(creatorSet, 5));
        // Cached layout binding, aliased as layout and viewLayout. The view layout, state,
        // metrics, bounds, data and offset factories take it, and createRequestContext reads it.
        layoutProvider = CachedBinding.of(androidx.activity.n.v);
        layoutStateProvider = androidx.activity.e_2.b(layoutProvider, module.timeSource, 2);
        // Both are plain config-backed factories. createRequestContext bypasses settingsFactory
        // and calls ConfigSettingsFactory.create(config) itself.
        settingsFactory = new ConfigSettingsFactory(config);
        storeFactory = new ConfigStoreFactory(config);
        Binding storeContext = module.appContext;
        Binding configStore = storeFactory;
        contextInfoProvider = CachedBinding.of(new StoreFactory(storeContext, 9));
        Binding time;
        timeProvider = time = CachedBinding.of(androidx.activity.n.x);
        Binding eventContext = module.appContext;
        Binding network = module.network;
        Binding sessionStore = module.sessionStore;
        Binding workerPool = module.workerPool;
        Binding events;
        // Kept as the local events for ControllerFactory; RecorderFactory receives it next.
        eventProvider = events = CachedBinding.of(new EventFactory(eventContext, network, contextInfoProvider,
                timeProvider, sessionStore, workerPool, 0));
        Binding storage = module.storage;
        Binding preferences = module.preferences;
        // These locals alias bindings that are read much further down, such as configSettings in
        // SessionManagerFactory, layout as viewLayout and creator for creatorListener.
        Binding flags = dependencies.flags;
        Binding configSettings = settingsFactory;
        Binding layoutState = layoutStateProvider;
        Binding layout = layoutProvider;
        Binding creator = creatorProvider;
        Binding clientBinding = this.clientProvider;
        // Takes configStore, which is the config-backed storeFactory, not the storeProvider built
        // from settings.
        recorderProvider = CachedBinding.of(new RecorderFactory(storage, preferences, this.configSource, configStore,
                eventProvider, flags));
        notifierProvider = new NotifierFactory(componentScope, 1);
        Binding managerContext = module.appContext;
        Binding managerTime = module.timeSource;
        Binding managerPool = module.workerPool;
        Binding eventLog = dependencies.eventLog;
        Binding analytics = module.analytics;
        Binding sessionStats = dependencies.sessionStats;
        Binding managerFlags = dependencies.flags;
        Binding adapterRegistry = dependencies.adapterRegistry;
        Binding executor = this.executorProvider;
        Binding settings = this.settingsProvider;
        Binding source = this.configSource;
        Binding managerSettings;
        // The assignment managerSettings = configSettings inside the argument list passes
        // settingsFactory as the fourth of thirteen inputs and keeps that alias for
        // TrackerFactory.
        sessionManagerProvider = CachedBinding.of(new SessionManagerFactory(managerContext, managerTime, managerPool,
                managerSettings = configSettings, this.configSource, eventLog, recorderProvider, notifierProvider,
                scopeBinding, analytics, sessionStats, managerFlags, adapterRegistry));
        // sessionManagerProvider feeds six uncached wrappers: engineProvider here, then
        // sessionManagerAdapter, sessionManagerListener, sessionManagerMapper,
        // sessionManagerExecutor and sessionManagerObserver.
        engineProvider = new EngineFactory(sessionManagerProvider, 2);
        Binding cacheStore = module.cacheStore;
        cacheSourceProvider = CachedBinding.of(new CacheSourceFactory(source, cacheStore, 0));
        cacheLoader = new CacheLoaderFactory(cacheSourceProvider, 3);
        Binding trackerContext = module.appContext;
        Binding renderer = module.renderer;
        Binding notifications = module.notifications;
        Binding trackerStorage = module.storage;
        Binding trackerSource;
        // trackerSource = source adds another alias of configSource. TrackerFactory also receives
        // managerSettings and the shared sessionIdFactory.
        trackerProvider = CachedBinding.of(new TrackerFactory(trackerContext, renderer, notifications, managerSettings,
                trackerSource = source, trackerStorage, sessionIdFactory, 0));
        // SessionScopeFactory is reused over trackerProvider; the same class built
        // sessionScopeProvider from scopeProvider and later builds reportHandler from
        // reportProvider.
        queueProvider = CachedBinding.of(new SessionScopeFactory(trackerProvider, 2));
        Binding layoutTime = module.timeSource;
        Binding viewLayout;
        viewLayoutProvider = CachedBinding.of(new ViewLayoutFactory(viewLayout = layout, layoutTime, 0));
        Binding stateTime = module.timeSource;
        viewStateProvider = CachedBinding.of(new ViewStateFactory(viewLayout, stateTime, 0));
        ArrayList viewStateItems = new ArrayList<>(1);
        ArrayList viewStateGroups = new ArrayList<>(1);
        viewStateGroups.add(dependencies.viewStates);
        viewStateItems.add(viewStateProvider);
        viewStateSet = new SetBinding(viewStateItems, viewStateGroups);
        // ListStateFactory pairs the view-state set with trackerSource, which is configSource.
        viewStateListProvider = CachedBinding.of(new ListStateFactory(viewStateSet, trackerSource, 2));
        viewStateAdapter = new ExecutorFactory(viewStateListProvider, 2);
        this.sessionManagerAdapter = new AdapterFactory(sessionManagerProvider, 3);
        Binding sessionManager = sessionManagerProvider;
        this.clientExecutorProvider = CachedBinding.of(new ClientExecutorFactory(clientBinding, executor, 0));
        Binding reporterContext = module.appContext;
        Binding reporterExecutors = module.executors;
        Binding viewLayoutBinding = viewLayoutProvider;
        Binding reporterNotifications = module.notifications;
        Binding clientExecutor = this.clientExecutorProvider;
        Binding managerAdapter = this.sessionManagerAdapter;
        Binding viewStateBinding = viewStateAdapter;
        reporterProvider = CachedBinding.of(new ReporterFactory(reporterContext, reporterExecutors, trackerSource,
                scopeBinding, reporterNotifications));
        Binding reportContext = module.appContext;
        Binding reportExecutors = module.executors;
        // The same ReportFormatSource value goes to ReportFactory here and to ContentLoaderFactory
        // later.
        ReportFormatSource reportFormat = FactoryRecord.u;
        reportProvider = CachedBinding.of(new ReportFactory(reportContext, scopeBinding, trackerSource, reportExecutors,
                reportFormat, reporterProvider));
        // reportProvider has three uncached wrappers: reportAdapter here, then reportMapper and
        // reportHandler.
        reportAdapter = new CreatorFactory(reportProvider, 8);
        // Capacities 7 and 3 equal the counts added: seven items, two from dependencies and five
        // local bindings, and three groups, the last of which is clientExecutorProvider.
        ArrayList reportItems = new ArrayList<>(7);
        ArrayList reportGroups = new ArrayList<>(3);
        reportItems.add(dependencies.reportPrimary);
        reportItems.add(dependencies.reportSecondary);
        reportGroups.add(dependencies.reportGroups);
        reportGroups.add(dependencies.reportExtraGroups);
        reportItems.add(queueProvider);
        reportItems.add(viewLayoutBinding);
        reportItems.add(viewStateBinding);
        reportItems.add(managerAdapter);
        reportGroups.add(clientExecutor);
        reportItems.add(reportAdapter);
        reportSet = new SetBinding(reportItems, reportGroups);
        // Read by LoaderFactory below, and by getReportList, createStatusReport and
        // createSessionController.
        reportListProvider = CachedBinding.of(new ReportListFactory(reportSet, 2));
        configFlagsFactory = new ConfigFlagsFactory(config);
        Binding loaderPool = module.workerPool;
        // Depends on reportListProvider, so the whole report set must exist first. The result is
        // aliased as loader and loaderBinding for loaderListener, loaderObserver and
        // loaderHandler.
        this.loaderProvider = CachedBinding.of(new LoaderFactory(reportListProvider, trackerSource, loaderPool,
                configFlagsFactory, 0));
        // The two-argument ResponseFactory takes the raw scope and the loader, unlike
        // responseProvider's (client, executor, int) form; it goes into engineGroups.
        loaderAdapter = new ResponseFactory(componentScope, this.loaderProvider);
        Binding contentContext = module.appContext;
        Binding contentSettings = dependencies.settings;
        // Pairs module.appContext with dependencies.settings; contentContext is passed again to
        // ContentLoaderFactory.
        contentProvider = new ContentFactory(contentContext, contentSettings);
        this.scopeOptionsFactory = new ScopeOptionsFactory(componentScope);
        Binding contentResolver = module.contentResolver;
        contentLoaderProvider = CachedBinding.of(new ContentLoaderFactory(contentProvider, contentContext,
                contentResolver, this.scopeOptionsFactory, reportFormat));
        this.contentLoaderAdapter = new AdapterFactory(contentLoaderProvider, 5);
        // Six items (two from dependencies plus layoutState, engineProvider, cacheLoader,
        // contentLoaderAdapter) and three groups (two from dependencies plus loaderAdapter).
        ArrayList engineItems = new ArrayList<>(6);
        ArrayList engineGroups = new ArrayList<>(3);
        engineItems.add(dependencies.engineDefault);
        engineGroups.add(dependencies.engineGroups);
        engineGroups.add(dependencies.engineExtraGroups);
        engineItems.add(dependencies.engineFallback);
        engineItems.add(layoutState);
        engineItems.add(engineProvider);
        engineItems.add(cacheLoader);
        engineGroups.add(loaderAdapter);
        engineItems.add(this.contentLoaderAdapter);
        engineSet = new SetBinding(engineItems, engineGroups);
        Binding engineList;
        // The engine set is wrapped in AdapterFactory and cached. engineSummaryProvider wraps it
        // again, and ControllerFactory receives it as engineList.
        engineListProvider = engineList = CachedBinding.of(new AdapterFactory(engineSet, 4));
        trackerAdapter = androidx.appcompat.widget.d_2.b(trackerProvider, 5);
        Binding metricsTime = module.timeSource;
        viewMetricsProvider = CachedBinding.of(new ResponseFactory(viewLayout, metricsTime, 2));
        Binding connectivity = module.connectivity;
        Binding networkSettings = dependencies.settings;
        // ListStateFactory is reused with connectivity and settings. NetworkFactory then wraps it,
        // and the result becomes a status group.
        networkProvider = CachedBinding.of(new ListStateFactory(connectivity, networkSettings, 0));
        networkAdapter = CachedBinding.of(new NetworkFactory(networkProvider, 3));
        Binding managerBinding;
        sessionManagerListener = new StoreFactory(managerBinding = sessionManager, 1);
        // Five items (two from dependencies plus trackerAdapter, viewMetricsProvider,
        // sessionManagerListener) and three groups (two from dependencies plus networkAdapter).
        ArrayList statusItems = new ArrayList<>(5);
        ArrayList statusGroups = new ArrayList<>(3);
        statusItems.add(dependencies.statusPrimary);
        statusItems.add(dependencies.statusSecondary);
        statusGroups.add(dependencies.statusGroups);
        statusGroups.add(dependencies.statusExtraGroups);
        statusItems.add(trackerAdapter);
        statusItems.add(viewMetricsProvider);
        statusGroups.add(networkAdapter);
        statusItems.add(sessionManagerListener);
        statusSet = new SetBinding(statusItems, statusGroups);
        Binding status;
        // Aliased as status for ControllerFactory; getStatus, createStatusReport and
        // createSessionController all read this same binding.
        statusProvider = status = CachedBinding.of(new NetworkFactory(statusSet, 4));
        sessionManagerMapper = new MappedFactory(managerBinding, 7);
        ArrayList mapperItems = new ArrayList<>(1);
        ArrayList mapperGroups = new ArrayList<>(1);
        mapperGroups.add(dependencies.mapperGroups);
        mapperItems.add(sessionManagerMapper);
        mapperSet = new SetBinding(mapperItems, mapperGroups);
        // createRequestContext reads this binding as a MappingSet; the set holds
        // sessionManagerMapper and dependencies.mapperGroups.
        mapperProvider = CachedBinding.of(new CacheLoaderFactory(mapperSet, 4));
        Binding extrasPreferences = module.preferences;
        Binding extrasSource;
        // extrasSource = trackerSource is again configSource, reused later by PlatformFactory and,
        // as renderSource, by the render factories.
        configExtrasProvider = CachedBinding.of(new ExtrasFactory(extrasSource = trackerSource, extrasPreferences, 2));
        configExtrasAdapter = new SchedulerFactory(configExtrasProvider, 3);
        ArrayList extrasItems = new ArrayList<>(1);
        ArrayList extrasGroups = new ArrayList<>(1);
        extrasGroups.add(dependencies.extrasGroups);
        extrasItems.add(configExtrasAdapter);
        extrasSet = new SetBinding(extrasItems, extrasGroups);
        extrasProvider = CachedBinding.of(new EngineFactory(extrasSet, 4));
        Binding boundsTime = module.timeSource;
        viewBoundsProvider = CachedBinding.of(new ViewBoundsFactory(viewLayout, boundsTime, 0));
        ArrayList boundsItems = new ArrayList<>(1);
        ArrayList boundsGroups = new ArrayList<>(1);
        boundsGroups.add(dependencies.boundsGroups);
        boundsItems.add(viewBoundsProvider);
        boundsSet = new SetBinding(boundsItems, boundsGroups);
        Binding bounds;
        boundsProvider = bounds = CachedBinding.of(new SchedulerFactory(boundsSet, 4));
        // Wraps settings, which is settingsProvider, not the config-backed settingsFactory.
        settingsAdapter = CachedBinding.of(new EngineFactory(settings, 3));
        sessionManagerExecutor = new ExecutorFactory(managerBinding, 4);
        reportMapper = new DerivedFactory(reportProvider, 8);
        Binding platformContext = dependencies.context;
        Binding platformExecutors = module.executors;
        Binding platformSettings = dependencies.settings;
        Binding loader = this.loaderProvider;
        Binding reportMapperBinding = reportMapper;
        Binding managerExecutor = sessionManagerExecutor;
        platformProvider = new PlatformFactory(platformContext, platformExecutors, extrasSource, platformSettings, 0);
        // Eight items (four from dependencies plus settingsAdapter, managerExecutor, reportMapper
        // and the uncached platformProvider) and four groups, all from dependencies.
        ArrayList platformItems = new ArrayList<>(8);
        ArrayList platformGroups = new ArrayList<>(4);
        platformItems.add(dependencies.platformPrimary);
        platformGroups.add(dependencies.platformGroups);
        platformItems.add(dependencies.platformSecondary);
        platformItems.add(dependencies.platformTertiary);
        platformGroups.add(dependencies.platformExtraGroups);
        platformGroups.add(dependencies.platformSharedGroups);
        platformGroups.add(dependencies.platformLocalGroups);
        platformItems.add(dependencies.platformFallback);
        platformItems.add(settingsAdapter);
        platformItems.add(managerExecutor);
        platformItems.add(reportMapperBinding);
        platformItems.add(platformProvider);
        platformSet = new SetBinding(platformItems, platformGroups);
        platformListProvider = CachedBinding.of(new MappedFactory(platformSet, 9));
        // A second AdapterFactory over the cached engine list. createRequestContext reads it as
        // EngineSummary, and HandlerFactory wraps it as a handler item.
        engineSummaryProvider = CachedBinding.of(new AdapterFactory(engineListProvider, 1));
        engineSummaryHandler = new HandlerFactory(engineSummaryProvider, 3);
        Binding dataTime = module.timeSource;
        viewDataProvider = CachedBinding.of(new ListStateFactory(viewLayout, dataTime, 1));
        Binding clientState;
        Binding executorState;
        // clientState and executorState alias clientProvider and executorProvider and are used
        // again for clientStateFactory further down.
        clientStateProvider = CachedBinding.of(new ExtrasFactory(clientState = clientBinding,
                executorState = executor, 0));
        reportHandler = new SessionScopeFactory(reportProvider, 4);
        // Three items (engineSummaryHandler, viewDataProvider, reportHandler) and two groups
        // (dependencies.handlerGroups, clientStateProvider).
        ArrayList handlerItems = new ArrayList<>(3);
        ArrayList handlerGroups = new ArrayList<>(2);
        handlerGroups.add(dependencies.handlerGroups);
        handlerItems.add(engineSummaryHandler);
        handlerItems.add(viewDataProvider);
        handlerGroups.add(clientStateProvider);
        handlerItems.add(reportHandler);
        handlerSet = new SetBinding(handlerItems, handlerGroups);
        Binding handlers;
        // Aliased as handlers for ControllerFactory, and combined with flagsProvider in
        // flagHandlerProvider.
        handlerListProvider = handlers = CachedBinding.of(new ExecutorFactory(handlerSet, 6));
        // globalSet has no items, only dependencies.globalGroups. Collections.emptyList() is
        // immutable, so nothing can be added to it.
        List globalItems = Collections.emptyList();
        ArrayList globalGroups = new ArrayList<>(1);
        globalGroups.add(dependencies.globalGroups);
        globalSet = new SetBinding(globalItems, globalGroups);
        globalStateProvider = CachedBinding.of(new GlobalStateFactory(globalSet));
        trackerListener = CachedBinding.of(new CreatorFactory(trackerProvider, 4));
        Binding loaderBinding;
        loaderListener = new CacheLoaderFactory(loaderBinding = loader, 5);
        ArrayList trackerItems = new ArrayList<>(1);
        ArrayList trackerGroups = new ArrayList<>(1);
        trackerItems.add(trackerListener);
        // The loader-based listener is a group of the tracker set, while the tracker-based
        // listener is its only item.
        trackerGroups.add(loaderListener);
        trackerSet = new SetBinding(trackerItems, trackerGroups);
        trackerListProvider = CachedBinding.of(new StoreFactory(trackerSet, 4));
        Binding offsetTime = module.timeSource;
        this.viewOffsetProvider = CachedBinding.of(new ViewOffsetFactory(viewLayout, offsetTime, 0));
        this.sessionManagerObserver = new ObserverFactory(sessionManager, 0);
        loaderObserver = new ExecutorFactory(loaderBinding, 7);
        // Used three ways: mapped into the observer set, wrapped by contextFlagsHandler for the
        // flags set, and read directly by createRequestContext.
        this.contextFlagsProvider = androidx.activity.e_2.b(module.appContext, dependencies.flags, 7);
        contextFlagsMapper = new MappedFactory(this.contextFlagsProvider, 10);
        // Three items (viewOffsetProvider, sessionManagerObserver, contextFlagsMapper) and two
        // groups (dependencies.observerGroups, loaderObserver).
        ArrayList observerItems = new ArrayList<>(3);
        ArrayList observerGroups = new ArrayList<>(2);
        observerGroups.add(dependencies.observerGroups);
        observerItems.add(this.viewOffsetProvider);
        observerItems.add(this.sessionManagerObserver);
        observerGroups.add(loaderObserver);
        observerItems.add(contextFlagsMapper);
        this.observerSet = new SetBinding(observerItems, observerGroups);
        observerSetProvider = new ObserverSetFactory(this.observerSet);
        trackerObserver = CachedBinding.of(new ObserverFactory(trackerProvider, 1));
        ArrayList trackerObserverItems = new ArrayList<>(1);
        // trackerObserverSet holds one item and an immutable empty group list.
        List trackerObserverGroups = Collections.emptyList();
        trackerObserverItems.add(trackerObserver);
        this.trackerObserverSet = new SetBinding(trackerObserverItems, trackerObserverGroups);
        Binding observerPool = module.workerPool;
        // Combines the uncached observerSetProvider, the tracker observer set and the worker pool.
        // createRequestContext, createStatusReport and createSessionController read the cached
        // result.
        observerListProvider = CachedBinding.of(new ObserverListFactory(observerSetProvider, this.trackerObserverSet,
                observerPool, 1));
        creatorListener = CachedBinding.of(new SchedulerFactory(creator, 6));
        this.creatorMapper = new MappedFactory(creatorListener, 11);
        this.contextFlagsHandler = new HandlerFactory(this.contextFlagsProvider, 5);
        ArrayList flagsItems = new ArrayList<>(1);
        ArrayList flagsGroups = new ArrayList<>(1);
        // Unlike the other sets, none of the flags set comes from dependencies: creatorMapper is
        // its group and contextFlagsHandler its item.
        flagsGroups.add(this.creatorMapper);
        flagsItems.add(this.contextFlagsHandler);
        flagsSet = new SetBinding(flagsItems, flagsGroups);
        flagsProvider = CachedBinding.of(new ReportListFactory(flagsSet, 3));
        // Joins the handler list and the flags list; getFlagHandler returns it.
        flagHandlerProvider = CachedBinding.of(new CacheSourceFactory(handlerListProvider, flagsProvider, 1));
        clientStateFactory = androidx.activity.e_2.b(clientState, executorState, 0);
        loaderHandler = new EngineFactory(loaderBinding, 5);
        // loaderSet has no items and three groups: dependencies.loaderGroups, clientStateFactory
        // and loaderHandler.
        List loaderItems = Collections.emptyList();
        ArrayList loaderGroups = new ArrayList<>(3);
        loaderGroups.add(dependencies.loaderGroups);
        loaderGroups.add(clientStateFactory);
        loaderGroups.add(loaderHandler);
        loaderSet = new SetBinding(loaderItems, loaderGroups);
        Binding renderContext = dependencies.context;
        Binding renderSource;
        Binding render;
        // renderSource = extrasSource keeps configSource as the third input; the local render goes
        // to ControllerFactory.
        renderProvider = render = CachedBinding.of(new CombinedFactory(renderContext, loaderSet,
                renderSource = extrasSource, 2));
        Binding renderAppContext = dependencies.context;
        Binding renderExecutors = module.executors;
        Binding renderState;
        renderContextProvider = renderState = CachedBinding.of(new RenderContextFactory(renderAppContext,
                renderExecutors, renderSource, 0));
        Binding requestContext = dependencies.context;
        Binding renderRequest;
        // RequestFactory is reused with (context, renderContextProvider, 1), a different input set
        // from requestProvider's (sessionProvider, schedulerProvider, 0).
        renderRequestProvider = renderRequest = CachedBinding.of(new RequestFactory(requestContext,
                renderContextProvider, 1));
        Binding scopeDataTime = module.timeSource;
        scopeDataFactory = new ListStateFactory(componentScope, scopeDataTime);
        ArrayList scopeDataItems = new ArrayList<>(1);
        ArrayList scopeDataGroups = new ArrayList<>(1);
        scopeDataGroups.add(dependencies.scopeDataGroups);
        scopeDataItems.add(scopeDataFactory);
        scopeDataSet = new SetBinding(scopeDataItems, scopeDataGroups);
        Binding scopeData;
        // Cached scope data over one item from componentScope and timeSource plus
        // dependencies.scopeDataGroups; aliased as scopeData for ControllerFactory.
        scopeDataProvider = scopeData = CachedBinding.of(new DerivedFactory(scopeDataSet, 7));
        Binding controllerSource = dependencies.controllerSource;
        Binding metrics = dependencies.metrics;
        Binding controllerTime = module.timeSource;
        Binding controllerAnalytics = module.analytics;
        Binding controllerStorage = module.storage;
        Binding controllerPreferences = module.preferences;
        Binding controllerNotifications = module.notifications;
        // Must stay last. Eleven of its eighteen arguments are locals aliasing bindings built
        // above (status, engineList, handlers, render, client, renderRequest, renderState,
        // scopeData, bounds, events, time), and the other seven come from dependencies or the
        // module.
        controllerProvider = CachedBinding.of(new ControllerFactory(status, engineList, controllerSource, handlers,
                metrics, controllerTime, render, client, renderRequest, renderState, controllerAnalytics, scopeData,
                controllerStorage, controllerPreferences, controllerNotifications, bounds, events, time));
    }

    /**
     * Builds a new RequestContext on each call. Settings and both config sources come from static
     * create calls on config. Creator, platforms, layout, mappings, loader, content loader,
     * context flags, engine summary and observers come from get() on the bindings above.
     */
    @Override
    public final RequestContext createRequestContext() {
        ConfigSettings settings = ConfigSettingsFactory.create(this.config);
        ConfigSource source = ConfigSourceFactory.create(this.config);
        Creator creator = (Creator) creatorProvider.get();
        PlatformList platforms = (PlatformList) platformListProvider.get();
        DeviceInfo deviceInfo = this.dependencies.parent.deviceInfo;
        ComponentConfig requestConfig = this.config;
        // requestSource is a second ConfigSourceFactory.create(config) result. It goes into
        // RequestInfo, while source goes into RequestParams.
        ConfigSource requestSource = ConfigSourceFactory.create(requestConfig);
        String identifier = (String) requestConfig.identifier;
        AppState appState = (AppState) this.dependencies.appState.get();
        ConfigDetails details = this.config.getDetails();
        String appIdentifier = (String) this.dependencies.appIdentifier.get();
        RequestInfo requestInfo = new RequestInfo(requestSource, identifier, appState, details, appIdentifier);
        Layout layout = (Layout) layoutProvider.get();
        AdServiceComponent deps = this.dependencies;
        int baseSize = FrozenList.baseSize;
        // The service list is the parent's services followed by one RegistryService, which pairs
        // the registry with an executor from ExecutorSource.obtain().
        FrozenListBuilder serviceBuilder = new FrozenListBuilder(2);
        serviceBuilder.addAll(deps.parent.services);
        ServiceRegistry registry = (ServiceRegistry) this.dependencies.serviceRegistry.get();
        TaskExecutor executor = ExecutorSource.obtain();
        serviceBuilder.add(new RegistryService(registry, executor));
        FrozenList services = serviceBuilder.build();
        ServiceGroup serviceGroup = new ServiceGroup(services);
        MappingSet mappings = (MappingSet) mapperProvider.get();
        RequestParams params = new RequestParams(settings, source, creator, platforms, deviceInfo, requestInfo,
                layout, serviceGroup, mappings);
        Context context = (Context) this.dependencies.context.get();
        ScopeInfo scopeInfo = this.componentScope.info;
        // The bundle lists the loader services that LoaderServicesFactory builds for this scope
        // and loader, followed by one content service and one flag service.
        FrozenListBuilder bundleBuilder = new FrozenListBuilder(3);
        Loader loader = (Loader) loaderProvider.get();
        bundleBuilder.addAll(LoaderServicesFactory.create(this.componentScope, loader));
        bundleBuilder.add(ContentServicesFactory.create((ContentLoader) contentLoaderProvider.get()));
        bundleBuilder.add(FlagServicesFactory.create((ContextFlags) contextFlagsProvider.get()));
        FrozenList bundleServices = bundleBuilder.build();
        ServiceBundle bundle = new ServiceBundle(bundleServices);
        ScopeOptions options = this.componentScope.options;
        EngineSummary engineSummary = (EngineSummary) engineSummaryProvider.get();
        Timing timing = (Timing) module.timing.get();
        ObserverList observers = (ObserverList) observerListProvider.get();
        // Reads the environment field from the holder object that the module binding returns.
        Environment environment = ((EnvironmentHolder) module.environmentHolder.get()).environment;
        return new RequestContext(params, context, scopeInfo, bundle, options, engineSummary, timing, observers,
                environment);
    }

    /**
     * Pulls ten values, one per get(), in the same order as createSessionController. Metrics comes
     * straight from dependencies.metrics rather than from a binding built here.
     */
    @Override
    public final StatusReport createStatusReport() {
        ValueSupplier statusSupplier = this.statusProvider;
        return new StatusReport((Status) statusSupplier.get(),
                (Bounds) boundsProvider.get(),
                (ReportList) reportListProvider.get(),
                (EngineList) engineListProvider.get(),
                (PlatformList) platformListProvider.get(),
                (Metrics) dependencies.metrics.get(),
                (HandlerList) handlerListProvider.get(),
                (GlobalState) globalStateProvider.get(),
                (TrackerList) trackerListProvider.get(),
                (ObserverList) observerListProvider.get());
    }

    /**
     * Takes the same ten values in the same order as createStatusReport, so a change to one
     * constructor's parameters usually needs the same change here.
     */
    @Override
    public final SessionController createSessionController() {
        ValueSupplier statusSupplier = this.statusProvider;
        return new SessionController((Status) statusSupplier.get(),
                (Bounds) boundsProvider.get(),
                (ReportList) reportListProvider.get(),
                (EngineList) engineListProvider.get(),
                (PlatformList) platformListProvider.get(),
                (Metrics) dependencies.metrics.get(),
                (HandlerList) handlerListProvider.get(),
                (GlobalState) globalStateProvider.get(),
                (TrackerList) trackerListProvider.get(),
                (ObserverList) observerListProvider.get());
    }

    /**
     * Each getter returns get() of one binding cast to its return type, so a binding that yields
     * another type throws ClassCastException at the cast.
     */
    @Override
    public final FlagHandler getFlagHandler() {
        return (FlagHandler) flagHandlerProvider.get();
    }

    /**
     * Returns the binding at the top of the graph, built last in the constructor.
     */
    @Override
    public final Controller getController() {
        return (Controller) controllerProvider.get();
    }

    /**
     * Returns the ReporterFactory binding, which ReportFactory also takes as its last input.
     */
    @Override
    public final Reporter getReporter() {
        return (Reporter) reporterProvider.get();
    }

    /**
     * The same binding that createStatusReport and createSessionController read first.
     */
    @Override
    public final Status getStatus() {
        return (Status) statusProvider.get();
    }

    @Override
    public final ReportList getReportList() {
        return (ReportList) reportListProvider.get();
    }

    /**
     * The same creatorProvider that createRequestContext reads and that creatorListener wraps.
     */
    @Override
    public final Creator getCreator() {
        return (Creator) creatorProvider.get();
    }

    /**
     * extrasProvider is the EngineFactory over extrasSet: configExtrasAdapter plus
     * dependencies.extrasGroups.
     */
    @Override
    public final Extras getExtras() {
        return (Extras) extrasProvider.get();
    }

    /**
     * The same binding that ControllerFactory receives as handlers and that flagHandlerProvider
     * joins with the flags list.
     */
    @Override
    public final HandlerList getHandlerList() {
        return (HandlerList) handlerListProvider.get();
    }
}
