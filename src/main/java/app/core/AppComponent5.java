/*
 * Builds the per-view provider graph from an app-level component, a parent component, a request
 * module and a view module, then hands out listener bundles, a view controller and session objects
 * assembled from that graph. The constructor creates every provider field in dependency order:
 * each factory receives providers made earlier, many are wrapped by CachedProvider.cached, and
 * listener groups are merged by SetProvider from local lists of single and group providers. The
 * remaining methods only call get() on those fields and pass the results to constructors.
 * buildStateListeners assembles the state listener set by hand and is shared by the two full
 * bundle methods and createViewController.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every provider field is public final and assigned exactly once in the constructor, so the graph
 * is fixed once an instance exists; the overridden ViewComponent methods draw from it.
 */
public final class AppComponent5 extends ViewComponent {
    /**
     * The two components and two modules are kept because the methods below read values and
     * providers from them directly, not only through the fields built from them.
     */
    public final AppComponent3 appComponent;
    public final ParentComponent parentComponent;
    public final ViewModule viewModule;
    public final RequestModule requestModule;
    /**
     * Not wrapped by CachedProvider.cached; it is passed into most factories below, while
     * buildStateListeners and createViewController ask AppContextFactory.provide for an AppContext
     * from requestModule directly.
     */
    public final ValueProvider appContext;
    public final ValueProvider sessionState;
    public final ValueProvider sessionManager;
    public final ValueProvider appLifecycle;
    public final ValueProvider taskRuntime;
    public final ValueProvider clientContext;
    public final ValueProvider networkClient;
    public final ValueProvider authClient;
    public final ValueProvider configStore;
    public final ValueProvider threadPool;
    public final ValueProvider settings;
    public final ValueProvider eventStore;
    public final ValueProvider comUserAdvert;
    public final ValueProvider featureModule;
    public final ValueProvider coreFramework;
    /**
     * Shared input of eventDispatcher, adMuted, previewSource, queueSource, renderSource,
     * captureSource, completionSource, monitorSource and mediator; createViewController casts its
     * value to EventHub.
     */
    public final ValueProvider eventBus;
    public final ValueProvider eventDispatcher;
    public final ValueProvider defaultScheduler;
    public final ValueProvider defaultExecutor;
    public final ValueProvider adStorage;
    public final ValueProvider consentStore;
    public final ValueProvider appExecutor;
    public final ValueProvider messageBuffer;
    public final ValueProvider eventSink;
    public final ValueProvider eventPipeline;
    public final ValueProvider pipelineAdapter;
    public final ValueProvider viewModelInjector;
    public final ValueProvider injectorAdapter;
    public final ValueProvider loadListenerSet;
    /**
     * Wraps loadListenerSet; the full and extended bundle methods cast its value to
     * LoadListenerSet, and trackerRelay and sessionCoordinator take it too.
     */
    public final ValueProvider adTracker;
    public final ValueProvider adCore;
    public final ValueProvider adNetwork;
    public final ValueProvider adMuted;
    public final ValueProvider adScheduler;
    public final ValueProvider adSlot;
    public final ValueProvider adAuxiliary;
    public final ValueProvider adView;
    public final ValueProvider clickListeners;
    public final ValueProvider sessionReporter;
    public final ValueProvider viewInspector;
    public final ValueProvider inspectorAdapter;
    public final ValueProvider gestureSource;
    public final ValueProvider gestureAdapter;
    public final ValueProvider coreAdapter;
    public final ValueProvider previewSource;
    public final ValueProvider queueSource;
    public final ValueProvider previewListenerSet;
    public final ValueProvider previewListeners;
    public final ValueProvider previewAdapter;
    public final ValueProvider pipelineTracker;
    public final ValueProvider configRuntime;
    public final ValueProvider displayListenerSet;
    public final ValueProvider displayListeners;
    public final ValueProvider uiListenerSource;
    public final ValueProvider uiListenerSet;
    public final ValueProvider uiListeners;
    public final ValueProvider volumeSource;
    public final ValueProvider volumeAdapter;
    public final ValueProvider exposureListenerSet;
    public final ValueProvider exposureListeners;
    public final ValueProvider renderSource;
    public final ValueProvider impressionListenerSet;
    public final ValueProvider impressionListeners;
    public final ValueProvider captureSource;
    public final ValueProvider previewWrapper;
    public final ValueProvider captureListenerSet;
    public final ValueProvider captureListeners;
    public final ValueProvider windowInspector;
    public final ValueProvider sessionListener;
    public final ValueProvider trackerRelay;
    public final ValueProvider trackerHandler;
    public final ValueProvider completionSource;
    public final ValueProvider completionListenerSet;
    public final ValueProvider completionListeners;
    public final ValueProvider appEventListenerSet;
    public final ValueProvider appEventListeners;
    public final ValueProvider coreTracker;
    public final ValueProvider visibilityListenerSet;
    public final ValueProvider visibilityListeners;
    public final ValueProvider monitorSource;
    public final ValueProvider pipelineFeedback;
    public final ValueProvider monitorListenerSet;
    public final ValueProvider monitorListeners;
    public final ValueProvider coreFeedback;
    public final ValueProvider signalSourceSet;
    public final ValueProvider signalListeners;
    public final ValueProvider inspectorBinding;
    public final ValueProvider attachListener;
    public final ValueProvider bindingListener;
    public final ValueProvider pipelineListener;
    public final ValueProvider stateListenerSet;
    /**
     * Built from stateListenerSet and consumed only by mediator; the public methods get their
     * state listeners from buildStateListeners instead.
     */
    public final ValueProvider stateObserver;
    public final ValueProvider requestParams;
    public final ValueProvider queryProvider;
    public final ValueProvider policyListenerSet;
    public final ValueProvider policyListeners;
    public final ValueProvider mediator;
    public final ValueProvider viewBounds;
    public final ValueProvider widget;
    /**
     * Created empty and passed to the presenter factory before its target exists, then filled with
     * setDelegate once presenterAccess is built; createViewController hands it on through
     * CachedProvider.lazy.
     */
    public final ValueProvider presenterDelegate;
    public final ValueProvider presenter;
    public final ValueProvider presenterAccess;
    public final ValueProvider windowAdapter;
    public final ValueProvider activitySource;
    public final ValueProvider activityRelay;
    public final ValueProvider activityWrapper;
    public final ValueProvider metrics;
    public final ValueProvider metricsWrapper;
    public final ValueProvider configDispatcher;
    public final ValueProvider resumeListenerSet;
    public final ValueProvider resumeListeners;
    public final ValueProvider relay;
    public final ValueProvider relayBinding;
    public final ValueProvider relaySourceAdapter;
    public final ValueProvider relayListenerSet;
    public final ValueProvider relayListeners;
    /**
     * Built last because it takes eighteen inputs spread across the graph, including the click,
     * completion, resume, impression and relay listener sets.
     */
    public final ValueProvider sessionCoordinator;

    /**
     * The parameters come in the order appComponent, parentComponent, requestModule, viewModule,
     * which differs from the field order; callers must pass the request module third and the view
     * module fourth.
     */
    public AppComponent5(AppComponent3 appComponent, ParentComponent parentComponent, RequestModule requestModule,
            ViewModule viewModule) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
        this.viewModule = viewModule;
        this.requestModule = requestModule;
        // Created first because the session, runtime, pipeline, inspector, query and relay
        // factories below all take it.
        this.appContext = new AppContextFactory(requestModule);
        ValueProvider auxiliaryState = appComponent.auxiliaryState;
        // sessionState feeds both sessionManager, a single in the framework set, and
        // sessionListener, which ends up in the state set.
        this.sessionState = CachedProvider.cached(new SessionStateFactory(parentComponent.context, this.appContext, 3));
        this.sessionManager = CachedProvider.cached(new SessionManagerFactory(this.sessionState, 2));
        this.appLifecycle = CachedProvider.cached(new LifecycleFactory(appComponent.lifecycle, 2));
        this.taskRuntime = CachedProvider.cached(new TaskRuntimeFactory(this.appContext, 0));
        // Read once and passed to both clientContext and adCore.
        SharedConfig sharedConfig = common.Defaults.sharedConfig;
        this.clientContext = CachedProvider.cached(
                new ClientContextFactory(appComponent.clientInfo, this.taskRuntime, sharedConfig, 0));
        this.networkClient = CachedProvider.cached(
                new NetworkClientFactory(appComponent.application, this.clientContext, 0));
        this.authClient = CachedProvider.cached(new AuthClientFactory(this.clientContext, this.appLifecycle, 0));
        // Statement order is the dependency order: configStore needs appLifecycle, networkClient
        // and authClient, and each of those needs providers assigned just above it, so each line
        // must stay below every field it passes.
        this.configStore = CachedProvider.cached(new ConfigStoreFactory(this.appLifecycle, this.networkClient,
                appComponent.executor, this.authClient, appComponent.configSource));
        // threadPool, configRuntime and configDispatcher are all built from configStore and
        // taskRuntime; the first joins the framework set as a group, and the other two join the
        // display and resume sets as groups.
        this.threadPool = CachedProvider.cached(new ThreadPoolFactory(this.configStore, this.taskRuntime, 0));
        this.settings = new SettingsFactory(viewModule);
        this.eventStore = new EventStoreFactory(this.settings);
        this.comUserAdvert = new AdvertFactory(this.eventStore, 5);
        int marker = SetProvider.marker;
        // Each set takes single providers first, then providers of whole collections.
        ArrayList frameworkSingles = new ArrayList<>(2);
        ArrayList frameworkGroups = new ArrayList<>(3);
        frameworkGroups.add(parentComponent.frameworkListeners);
        frameworkGroups.add(parentComponent.moreFrameworkListeners);
        frameworkSingles.add(this.sessionManager);
        frameworkGroups.add(this.threadPool);
        frameworkSingles.add(this.comUserAdvert);
        // Framework set: two singles (sessionManager, comUserAdvert) and three groups (the two
        // parent framework groups and threadPool), matching the capacities 2 and 3; threadPool
        // sits in the group list, so its value is taken as a whole collection.
        this.featureModule = new SetProvider(frameworkSingles, frameworkGroups);
        // coreFramework is the value createViewController and getFrameworkListeners cast to
        // FrameworkListenerSet, and it is also an input of mediator.
        this.coreFramework = CachedProvider.cached(new CoreFrameworkFactory(this.featureModule, 5));
        this.eventBus = CachedProvider.cached(androidx.activity.n.v);
        this.eventDispatcher = androidx.activity.e_2.b(this.eventBus, appComponent.executor, 2);
        this.defaultScheduler = new SchedulerFactory(requestModule);
        this.defaultExecutor = new ExecutorFactory(requestModule);
        this.adStorage = CachedProvider.cached(new SessionManagerFactory(appComponent.application, 9));
        this.consentStore = CachedProvider.cached(androidx.activity.n.x);
        // appExecutor depends on adStorage and consentStore, both created just above;
        // messageBuffer and sessionCoordinator take it.
        this.appExecutor = CachedProvider.cached(new AppExecutorFactory(appComponent.application,
                appComponent.executorConfig, this.adStorage, this.consentStore, appComponent.executorOptions,
                appComponent.signalSource, 0));
        this.messageBuffer = CachedProvider.cached(new MessageBufferFactory(appComponent.bufferSource,
                appComponent.volumeConfig, this.appContext, this.defaultExecutor, this.appExecutor,
                parentComponent.bufferConfig));
        this.eventSink = new EventSinkFactory(viewModule);
        // eventPipeline is the hub of many derived providers: pipelineAdapter in the load set,
        // adAuxiliary in the click set, pipelineTracker in the display set, uiListenerSource in
        // the ui set, pipelineFeedback in the monitor set and pipelineListener in the state set;
        // buildStateListeners also adds its value directly with the default executor.
        this.eventPipeline = CachedProvider.cached(new EventPipelineFactory(appComponent.application,
                appComponent.executor, appComponent.signalSource, this.defaultScheduler, this.appContext,
                parentComponent.pipelineConfig, this.messageBuffer, this.eventSink, this.settings,
                appComponent.pipelineSource, parentComponent.pipelineOptions, parentComponent.bufferConfig,
                parentComponent.pipelineExtras));
        this.pipelineAdapter = new PipelineAdapterFactory(this.eventPipeline, 2);
        this.viewModelInjector = CachedProvider.cached(
                new ViewModelInjectorFactory(this.appContext, appComponent.injectorSource, 0));
        this.injectorAdapter = new InjectorAdapterFactory(this.viewModelInjector, 3);
        ArrayList loadSingles = new ArrayList<>(4);
        ArrayList loadGroups = new ArrayList<>(2);
        loadSingles.add(parentComponent.loadListener);
        loadGroups.add(parentComponent.loadListeners);
        loadGroups.add(parentComponent.moreLoadListeners);
        loadSingles.add(this.eventDispatcher);
        loadSingles.add(this.pipelineAdapter);
        loadSingles.add(this.injectorAdapter);
        // Load set: parent loadListener plus eventDispatcher, pipelineAdapter and injectorAdapter
        // as four singles, and the two parent load groups, matching capacities 4 and 2.
        this.loadListenerSet = new SetProvider(loadSingles, loadGroups);
        this.adTracker = CachedProvider.cached(new TrackerFactory(this.loadListenerSet, 4));
        this.adCore = CachedProvider.cached(new AdCoreFactory(appComponent.application, appComponent.coreSource,
                appComponent.eventLog, this.defaultScheduler, this.appContext, appComponent.bufferSource,
                sharedConfig, 0));
        this.adNetwork = androidx.appcompat.widget.d_2.b(this.adCore, 5);
        this.adMuted = CachedProvider.cached(new ThreadPoolFactory(this.eventBus, appComponent.executor, 2));
        this.adScheduler = CachedProvider.cached(
                new SlotSchedulerFactory(appComponent.schedulerSource, parentComponent.sharedState, 0));
        this.adSlot = CachedProvider.cached(new SlotFactory(this.adScheduler, 3));
        this.adAuxiliary = new SessionManagerFactory(this.eventPipeline, 1);
        // Click set worked count: singles are clickListener, secondClickListener, adNetwork,
        // adMuted and adAuxiliary, five in all, and groups are clickListeners, moreClickListeners
        // and adSlot, three in all, matching the list capacities 5 and 3.
        ArrayList clickSingles = new ArrayList<>(5);
        ArrayList clickGroups = new ArrayList<>(3);
        clickSingles.add(parentComponent.clickListener);
        clickSingles.add(parentComponent.secondClickListener);
        clickGroups.add(parentComponent.clickListeners);
        clickGroups.add(parentComponent.moreClickListeners);
        clickSingles.add(this.adNetwork);
        clickSingles.add(this.adMuted);
        clickGroups.add(this.adSlot);
        clickSingles.add(this.adAuxiliary);
        this.adView = new SetProvider(clickSingles, clickGroups);
        // clickListeners is read by all three bundle methods and passed to sessionCoordinator.
        this.clickListeners = CachedProvider.cached(new SlotFactory(this.adView, 4));
        this.sessionReporter = CachedProvider.cached(new SessionReporterFactory(appComponent.application,
                appComponent.clientInfo, this.appContext, this.settings, appComponent.eventLog));
        // viewInspector is used in three places: inspectorAdapter adds it to the display set,
        // attachListener carries it into the state set, and buildStateListeners adds it directly
        // with the secondary executor.
        this.viewInspector = CachedProvider.cached(new ViewInspectorFactory(appComponent.application, this.settings,
                this.appContext, appComponent.clientInfo, this.sessionReporter));
        this.inspectorAdapter = new InjectorAdapterFactory(this.viewInspector, 1);
        this.gestureSource = new GestureFactory(this.settings, appComponent.eventLog, this.appContext);
        this.gestureAdapter = new TaskRuntimeFactory(this.gestureSource, 1);
        this.coreAdapter = CachedProvider.cached(new AdvertFactory(this.adCore, 2));
        this.previewSource = CachedProvider.cached(new PreviewFactory(this.eventBus, appComponent.executor, 0));
        this.queueSource = CachedProvider.cached(new QueueFactory(this.eventBus, appComponent.executor, 0));
        ArrayList previewSingles = new ArrayList<>(1);
        ArrayList previewGroups = new ArrayList<>(1);
        previewGroups.add(parentComponent.previewListeners);
        previewSingles.add(this.queueSource);
        this.previewListenerSet = new SetProvider(previewSingles, previewGroups);
        // previewListeners feeds two sets: previewAdapter joins the display set and previewWrapper
        // joins the capture set.
        this.previewListeners = CachedProvider.cached(
                new SlotSchedulerFactory(this.previewListenerSet, this.appContext, 2));
        this.previewAdapter = new TaskRuntimeFactory(this.previewListeners, 2);
        this.pipelineTracker = new TrackerFactory(this.eventPipeline, 3);
        this.configRuntime = CachedProvider.cached(new ConfigRuntimeFactory(this.configStore, this.taskRuntime, 0));
        // Display set worked count: eight singles (two parent display listeners, inspectorAdapter,
        // gestureAdapter, coreAdapter, previewSource, previewAdapter, pipelineTracker) and three
        // groups (two parent groups and configRuntime), matching capacities 8 and 3.
        ArrayList displaySingles = new ArrayList<>(8);
        ArrayList displayGroups = new ArrayList<>(3);
        displaySingles.add(parentComponent.displayListener);
        displaySingles.add(parentComponent.secondDisplayListener);
        displayGroups.add(parentComponent.displayListeners);
        displayGroups.add(parentComponent.moreDisplayListeners);
        displaySingles.add(this.inspectorAdapter);
        displaySingles.add(this.gestureAdapter);
        displaySingles.add(this.coreAdapter);
        displaySingles.add(this.previewSource);
        displaySingles.add(this.previewAdapter);
        displaySingles.add(this.pipelineTracker);
        displayGroups.add(this.configRuntime);
        this.displayListenerSet = new SetProvider(displaySingles, displayGroups);
        // displayListeners must exist before windowInspector is created below; the bundle methods
        // and getDisplayListeners also read it.
        this.displayListeners = CachedProvider.cached(new DisplayListenersFactory(this.displayListenerSet, 2));
        this.uiListenerSource = new factory.WrappingFactory(this.eventPipeline, 7);
        ArrayList uiSingles = new ArrayList<>(1);
        ArrayList uiGroups = new ArrayList<>(1);
        uiGroups.add(parentComponent.uiListeners);
        uiSingles.add(this.uiListenerSource);
        this.uiListenerSet = new SetProvider(uiSingles, uiGroups);
        // uiListeners combines the parent ui group with a wrapper of eventPipeline and is consumed
        // by mediator and createViewController.
        this.uiListeners = CachedProvider.cached(new InjectorAdapterFactory(this.uiListenerSet, 4));
        this.volumeSource = CachedProvider.cached(new VolumeFactory(this.appContext, appComponent.volumeConfig, 2));
        this.volumeAdapter = new LifecycleFactory(this.volumeSource, 3);
        ArrayList exposureSingles = new ArrayList<>(1);
        ArrayList exposureGroups = new ArrayList<>(1);
        exposureGroups.add(parentComponent.exposureListeners);
        exposureSingles.add(this.volumeAdapter);
        this.exposureListenerSet = new SetProvider(exposureSingles, exposureGroups);
        // exposureListeners is passed to the presenter factory and read by createListenerBundle
        // and createViewController.
        this.exposureListeners = CachedProvider.cached(new PipelineAdapterFactory(this.exposureListenerSet, 4));
        this.renderSource = CachedProvider.cached(new RenderFactory(this.eventBus, appComponent.executor, 0));
        ArrayList impressionSingles = new ArrayList<>(1);
        ArrayList impressionGroups = new ArrayList<>(1);
        impressionGroups.add(parentComponent.impressionListeners);
        impressionSingles.add(this.renderSource);
        this.impressionListenerSet = new SetProvider(impressionSingles, impressionGroups);
        // impressionListeners is read by the full and extended bundles and passed to
        // sessionCoordinator.
        this.impressionListeners = CachedProvider.cached(new LifecycleFactory(this.impressionListenerSet, 4));
        this.captureSource = CachedProvider.cached(new CaptureFactory(this.eventBus, appComponent.executor, 1));
        this.previewWrapper = new factory.WrappingFactory(this.previewListeners, 5);
        ArrayList captureSingles = new ArrayList<>(2);
        ArrayList captureGroups = new ArrayList<>(1);
        captureGroups.add(parentComponent.captureListeners);
        captureSingles.add(this.captureSource);
        captureSingles.add(this.previewWrapper);
        this.captureListenerSet = new SetProvider(captureSingles, captureGroups);
        // Capture set: captureSource and previewWrapper as singles with the parent capture group;
        // windowInspector takes the result.
        this.captureListeners = CachedProvider.cached(new factory.ForwardingFactory(this.captureListenerSet, 6));
        // windowInspector combines the display and capture sets; it is reused by inspectorBinding
        // in the state groups, by windowAdapter in the resume groups and directly by
        // buildStateListeners.
        this.windowInspector = CachedProvider.cached(
                new WindowInspectorFactory(this.appContext, this.displayListeners, this.captureListeners, 1));
        // Derived from sessionState; buildStateListeners casts its value to ListenerEntry, so this
        // provider yields a ready-made entry rather than a bare listener.
        this.sessionListener = CachedProvider.cached(new PipelineAdapterFactory(this.sessionState, 3));
        this.trackerRelay = CachedProvider.cached(new TrackerFactory(this.adTracker, 1));
        this.trackerHandler = new HandlerFactory(this.trackerRelay, 3);
        this.completionSource = CachedProvider.cached(
                new SlotSchedulerFactory(this.eventBus, appComponent.executor, 1));
        ArrayList completionSingles = new ArrayList<>(2);
        ArrayList completionGroups = new ArrayList<>(1);
        completionGroups.add(parentComponent.completionListeners);
        completionSingles.add(this.trackerHandler);
        completionSingles.add(this.completionSource);
        this.completionListenerSet = new SetProvider(completionSingles, completionGroups);
        // Completion set: trackerHandler, built from trackerRelay over adTracker, and
        // completionSource as singles, with the parent completion group.
        this.completionListeners = CachedProvider.cached(new TaskRuntimeFactory(this.completionListenerSet, 6));
        // The app event set has no singles, so its content comes only from the parent group.
        List appEventSingles = Collections.emptyList();
        ArrayList appEventGroups = new ArrayList<>(1);
        appEventGroups.add(parentComponent.appEventListeners);
        this.appEventListenerSet = new SetProvider(appEventSingles, appEventGroups);
        this.appEventListeners = CachedProvider.cached(new AppEventListenersFactory(this.appEventListenerSet));
        this.coreTracker = CachedProvider.cached(new CoreFrameworkFactory(this.adCore, 4));
        ArrayList visibilitySingles = new ArrayList<>(1);
        // The visibility set is the reverse case: one single, coreTracker, and an empty group
        // list.
        List visibilityGroups = Collections.emptyList();
        visibilitySingles.add(this.coreTracker);
        this.visibilityListenerSet = new SetProvider(visibilitySingles, visibilityGroups);
        this.visibilityListeners = CachedProvider.cached(new SessionManagerFactory(this.visibilityListenerSet, 4));
        this.monitorSource = CachedProvider.cached(new ObserverFactory(this.eventBus, appComponent.executor, 0));
        this.pipelineFeedback = new FeedbackFactory(this.eventPipeline, 0);
        ArrayList monitorSingles = new ArrayList<>(2);
        ArrayList monitorGroups = new ArrayList<>(1);
        monitorGroups.add(parentComponent.monitorListeners);
        monitorSingles.add(this.monitorSource);
        monitorSingles.add(this.pipelineFeedback);
        this.monitorListenerSet = new SetProvider(monitorSingles, monitorGroups);
        // monitorListeners is not wrapped by CachedProvider.cached, unlike most set consumers;
        // signalListeners takes it below together with signalSourceSet.
        this.monitorListeners = new MonitorFactory(this.monitorListenerSet);
        this.coreFeedback = CachedProvider.cached(new FeedbackFactory(this.adCore, 1));
        ArrayList signalSingles = new ArrayList<>(1);
        List signalGroups = Collections.emptyList();
        signalSingles.add(this.coreFeedback);
        this.signalSourceSet = new SetProvider(signalSingles, signalGroups);
        this.signalListeners = CachedProvider.cached(new SignalListenersFactory(this.monitorListeners,
                this.signalSourceSet, appComponent.signalSource, 1));
        // inspectorBinding pairs viewModule with windowInspector and is added to the state set as
        // a group, so its value is taken as a collection.
        this.inspectorBinding = new NetworkClientFactory(viewModule, this.windowInspector);
        this.attachListener = new AttachFactory(viewModule, this.viewInspector, 0);
        this.bindingListener = new BindingFactory(viewModule, parentComponent.context, appComponent.clientInfo,
                this.appContext, parentComponent.sharedState);
        this.pipelineListener = new TaskRuntimeFactory(this.eventPipeline, 4);
        // State set worked count: singles are the four parent state listeners, attachListener,
        // bindingListener, sessionListener and pipelineListener, eight in all; groups are the four
        // parent state groups and inspectorBinding, five in all.
        ArrayList stateSingles = new ArrayList<>(8);
        ArrayList stateGroups = new ArrayList<>(5);
        stateSingles.add(parentComponent.stateListener);
        stateGroups.add(parentComponent.stateListeners);
        stateSingles.add(parentComponent.secondStateListener);
        stateSingles.add(parentComponent.thirdStateListener);
        stateGroups.add(parentComponent.extraStateListeners);
        stateGroups.add(parentComponent.additionalStateListeners);
        stateGroups.add(parentComponent.remainingStateListeners);
        stateSingles.add(parentComponent.fourthStateListener);
        stateGroups.add(this.inspectorBinding);
        stateSingles.add(this.attachListener);
        stateSingles.add(this.bindingListener);
        stateSingles.add(this.sessionListener);
        stateSingles.add(this.pipelineListener);
        this.stateListenerSet = new SetProvider(stateSingles, stateGroups);
        this.stateObserver = new ObserverFactory(viewModule, this.stateListenerSet);
        this.requestParams = new RequestParamsFactory(requestModule);
        this.queryProvider = new QueryFactory(this.appContext, this.requestParams, parentComponent.deviceInfo,
                this.defaultExecutor, parentComponent.identifier);
        ArrayList policySingles = new ArrayList<>(1);
        ArrayList policyGroups = new ArrayList<>(1);
        policyGroups.add(parentComponent.policyListeners);
        policySingles.add(parentComponent.policyListener);
        this.policyListenerSet = new SetProvider(policySingles, policyGroups);
        this.policyListeners = new PolicyFactory(this.policyListenerSet);
        // mediator draws together scheduling, the framework set, the state observer, queries, the
        // event bus, policy and ui listeners, and is itself the first input of the presenter
        // factory.
        this.mediator = new MediatorFactory(this.defaultScheduler, this.appContext, this.coreFramework,
                this.stateObserver, parentComponent.mediatorConfig, this.queryProvider, this.eventBus,
                this.policyListeners, this.uiListeners);
        this.viewBounds = new ViewBoundsFactory(viewModule);
        this.widget = new WidgetFactory(viewModule);
        // The presenter is reached through a delegate that is filled in below.
        this.presenterDelegate = new DelegateProvider();
        PresenterFactory presenterFactory;
        // presenter is a plain factory, not wrapped by CachedProvider.cached, and presenterAccess
        // below depends on it.
        presenterFactory = new PresenterFactory(this.mediator, parentComponent.context, this.viewBounds,
                this.eventSink, this.settings, this.widget, parentComponent.presenterConfig, this.exposureListeners,
                this.presenterDelegate, appComponent.executor);
        this.presenter = presenterFactory;
        this.presenterAccess = new PresenterAccessFactory(viewModule, this.presenter);
        // Closing the cycle: the delegate target takes presenterAccess, which takes presenter,
        // which already holds presenterDelegate; creating the delegate first and setting its
        // target here lets the three refer to each other.
        DelegateProvider.setDelegate(this.presenterDelegate, new DelegateTargetFactory(parentComponent.context,
                parentComponent.delegateConfig, parentComponent.sharedState, this.presenterAccess,
                appComponent.eventLog, 1));
        this.windowAdapter = new CoreFrameworkFactory(this.windowInspector, 2);
        this.activitySource = new ActivityFactory(appComponent.application, parentComponent.sharedState);
        this.activityRelay = CachedProvider.cached(new TrackerFactory(this.activitySource, 0));
        this.activityWrapper = new factory.ForwardingFactory(this.activityRelay, 3);
        this.metrics = new MetricsFactory(this.settings, appComponent.executor);
        this.metricsWrapper = new factory.WrappingFactory(this.metrics, 3);
        this.configDispatcher = androidx.activity.e_2.b(this.configStore, this.taskRuntime, 0);
        // Resume set: activityWrapper is the only single, and the parent resume group,
        // windowAdapter, metricsWrapper and configDispatcher are four groups, matching capacities
        // 1 and 4.
        ArrayList resumeSingles = new ArrayList<>(1);
        ArrayList resumeGroups = new ArrayList<>(4);
        resumeGroups.add(parentComponent.resumeListeners);
        resumeGroups.add(this.windowAdapter);
        resumeSingles.add(this.activityWrapper);
        resumeGroups.add(this.metricsWrapper);
        resumeGroups.add(this.configDispatcher);
        this.resumeListenerSet = new SetProvider(resumeSingles, resumeGroups);
        // resumeListeners is read by createListenerBundle and getResumeListeners and passed to
        // sessionCoordinator.
        this.resumeListeners = CachedProvider.cached(
                new factory.CombiningFactory(parentComponent.context, this.resumeListenerSet, this.appContext, 2));
        this.relay = CachedProvider.cached(
                new RelayFactory(parentComponent.context, appComponent.clientInfo, this.appContext, 0));
        // relay and relayBinding are both passed to sessionCoordinator; relayBinding is built from
        // relay, so relay comes first.
        this.relayBinding = CachedProvider.cached(new AuthClientFactory(parentComponent.context, this.relay, 1));
        this.relaySourceAdapter = new AdvertFactory(parentComponent.relaySource, 1);
        ArrayList relaySingles = new ArrayList<>(1);
        ArrayList relayGroups = new ArrayList<>(1);
        relayGroups.add(parentComponent.relayListeners);
        relaySingles.add(this.relaySourceAdapter);
        this.relayListenerSet = new SetProvider(relaySingles, relayGroups);
        this.relayListeners = CachedProvider.cached(new factory.ForwardingFactory(this.relayListenerSet, 7));
        this.sessionCoordinator = CachedProvider.cached(new SessionCoordinatorFactory(this.clickListeners,
                this.adTracker, parentComponent.coordinatorConfig, this.completionListeners,
                parentComponent.playbackListeners, appComponent.executor, this.resumeListeners, this.configStore,
                this.relayBinding, this.relay, appComponent.pipelineSource, this.relayListeners,
                appComponent.bufferSource, appComponent.volumeConfig, appComponent.eventLog,
                this.impressionListeners, this.appExecutor, this.consentStore));
    }

    @Override
    public final ListenerBundle createListenerBundle() {
        // Five values are read in the same order the ListenerBundle constructor takes them; each
        // cast throws ClassCastException if a provider yields another type.
        ClickListenerSet clickListenerSet = (ClickListenerSet) clickListeners.get();
        DisplayListenerSet displayListenerSet = (DisplayListenerSet) displayListeners.get();
        ExposureListenerSet exposureListenerSet = (ExposureListenerSet) exposureListeners.get();
        ResumeListenerSet resumeListenerSet = (ResumeListenerSet) resumeListeners.get();
        ConfigStore store = (ConfigStore) configStore.get();
        return new ListenerBundle(clickListenerSet, displayListenerSet, exposureListenerSet, resumeListenerSet,
                store);
    }

    /**
     * Assembles the state listener entries by hand from the parent's state listeners, tracking and
     * module listeners, the two inspectors, a context listener, sessionListener and the pipeline,
     * then lets viewModule wrap them; each call builds a new ItemSet and a new ContextListener.
     */
    public final StateListenerSet buildStateListeners() {
        ParentComponent parent = this.parentComponent;
        int marker = ItemSet.marker;
        // The 13 equals the eight add calls plus the five addAll calls below.
        ItemSetBuilder builder = new ItemSetBuilder(13);
        builder.add((ListenerEntry) parent.stateListener.get());
        builder.addAll((Iterable) this.parentComponent.stateListeners.get());
        builder.add((ListenerEntry) this.parentComponent.secondStateListener.get());
        builder.add((ListenerEntry) this.parentComponent.thirdStateListener.get());
        // The tracking listener is paired with the default executor; requireNonNull throws
        // NullPointerException with the given message if entrySetOf returns null, and the same
        // check guards each set added below.
        Set trackingEntries = EntrySets.entrySetOf((TrackingListener) this.parentComponent.trackingListener.get(),
                DefaultExecutors.get());
        Objects.requireNonNull(trackingEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(trackingEntries);
        // listenerModule.listeners is a plain field read, not a provider get, so it is the set the
        // module holds at this moment.
        builder.addAll(this.parentComponent.listenerModule.listeners);
        ListenerSetModule listenerModule = this.parentComponent.listenerModule;
        Set emptyEntries = Collections.emptySet();
        Objects.requireNonNull(emptyEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptyEntries);
        builder.add((ListenerEntry) this.parentComponent.fourthStateListener.get());
        WindowInspector inspector = (WindowInspector) windowInspector.get();
        ListenerExecutor primaryExecutor;
        // primaryExecutor is assigned inside this call so the ContextListener entry further down
        // runs on the same primary executor as the window inspector.
        Set windowEntries = Collections.singleton(
                new ListenerEntry(inspector, primaryExecutor = ListenerExecutors.primary));
        Objects.requireNonNull(windowEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(windowEntries);
        ViewInspector viewInspectorValue = (ViewInspector) viewInspector.get();
        // viewInspector, unlike windowInspector, is added on the secondary executor.
        builder.add(new ListenerEntry(viewInspectorValue, ListenerExecutors.secondary));
        Context context = (Context) this.parentComponent.context.get();
        info.AppInfo appInfo = AppInfoFactory.provide(appComponent.appInfoModule);
        ParentComponent sessionParent = this.parentComponent;
        // ContextListener gets a fresh AppContext from requestModule via AppContextFactory.provide
        // rather than from the appContext provider field.
        AppContext requestContext = AppContextFactory.provide(this.requestModule);
        SessionInfo sessionInfo = SessionInfoFactory.provide(sessionParent.sessionModule);
        builder.add(new ListenerEntry(new ContextListener(context, appInfo, requestContext, sessionInfo),
                primaryExecutor));
        builder.add((ListenerEntry) sessionListener.get());
        EventPipeline pipeline = (EventPipeline) eventPipeline.get();
        ListenerExecutor pipelineExecutor = DefaultExecutors.get();
        // The pipeline is the last entry, on the default executor, the same executor source given
        // to the tracking listener above.
        builder.add(new ListenerEntry(pipeline, pipelineExecutor));
        ItemSet entries = builder.build();
        // viewModule turns the finished item set into the StateListenerSet that is returned.
        return viewModule.provideListeners(entries);
    }

    @Override
    public final FullListenerBundle createFullListenerBundle() {
        ClickListenerSet clickListenerSet = (ClickListenerSet) clickListeners.get();
        ImpressionListenerSet impressionListenerSet = (ImpressionListenerSet) impressionListeners.get();
        DisplayListenerSet displayListenerSet = (DisplayListenerSet) displayListeners.get();
        LoadListenerSet loadListenerSet = (LoadListenerSet) adTracker.get();
        ParentComponent parent = this.parentComponent;
        // A new state listener set is built on every call, since buildStateListeners is a method
        // and not a provider field.
        StateListenerSet stateListenerSet = buildStateListeners();
        PlaybackListenerSet playbackListenerSet = (PlaybackListenerSet) parent.playbackListeners.get();
        CompletionListenerSet completionListenerSet = (CompletionListenerSet) completionListeners.get();
        AppEventListenerSet appEventListenerSet = (AppEventListenerSet) appEventListeners.get();
        VisibilityListenerSet visibilityListenerSet = (VisibilityListenerSet) visibilityListeners.get();
        SignalListenerSet signalListenerSet = (SignalListenerSet) signalListeners.get();
        return new FullListenerBundle(clickListenerSet, impressionListenerSet, displayListenerSet, loadListenerSet,
                stateListenerSet, playbackListenerSet, completionListenerSet, appEventListenerSet,
                visibilityListenerSet, signalListenerSet);
    }

    @Override
    public final ExtendedListenerBundle createExtendedListenerBundle() {
        // Gathers the same ten values in the same order as createFullListenerBundle; only the
        // bundle type returned differs.
        ClickListenerSet clickListenerSet = (ClickListenerSet) clickListeners.get();
        ImpressionListenerSet impressionListenerSet = (ImpressionListenerSet) impressionListeners.get();
        DisplayListenerSet displayListenerSet = (DisplayListenerSet) displayListeners.get();
        LoadListenerSet loadListenerSet = (LoadListenerSet) adTracker.get();
        ParentComponent parent = this.parentComponent;
        StateListenerSet stateListenerSet = buildStateListeners();
        PlaybackListenerSet playbackListenerSet = (PlaybackListenerSet) parent.playbackListeners.get();
        CompletionListenerSet completionListenerSet = (CompletionListenerSet) completionListeners.get();
        AppEventListenerSet appEventListenerSet = (AppEventListenerSet) appEventListeners.get();
        VisibilityListenerSet visibilityListenerSet = (VisibilityListenerSet) visibilityListeners.get();
        SignalListenerSet signalListenerSet = (SignalListenerSet) signalListeners.get();
        return new ExtendedListenerBundle(clickListenerSet, impressionListenerSet, displayListenerSet,
                loadListenerSet, stateListenerSet, playbackListenerSet, completionListenerSet, appEventListenerSet,
                visibilityListenerSet, signalListenerSet);
    }

    @Override
    public final ViewController createViewController() {
        // scheduler and context come straight from requestModule, not from the defaultScheduler
        // and appContext fields.
        RequestScheduler scheduler = SchedulerFactory.provide(this.requestModule);
        AppContext context = AppContextFactory.provide(this.requestModule);
        FrameworkListenerSet frameworkListeners = (FrameworkListenerSet) coreFramework.get();
        StateListenerSet stateListeners = buildStateListeners();
        EventHandler handler = this.parentComponent.listenerModule.handler;
        RequestModule module = this.requestModule;
        // AppContextFactory.provide is called again here, after the calls for context and inside
        // buildStateListeners, and the payload pairs this context with the module label, device
        // info, request config and identifier.
        AppContext payloadContext = AppContextFactory.provide(module);
        String label = (String) module.label;
        DeviceInfo deviceInfo = (DeviceInfo) this.parentComponent.deviceInfo.get();
        RequestConfig config = this.requestModule.config();
        String identifier = (String) this.parentComponent.identifier.get();
        RequestPayload payload = new RequestPayload(payloadContext, label, deviceInfo, config, identifier);
        EventHub eventHub = (EventHub) eventBus.get();
        ParentComponent parent = this.parentComponent;
        // The 2 matches the one addAll of the module's extra listeners and the one add of the
        // report sink entry on the default executor.
        ItemSetBuilder builder = new ItemSetBuilder(2);
        builder.addAll(parent.listenerModule.extraListeners);
        ReportSink reportSink = (ReportSink) this.parentComponent.reportSink.get();
        ListenerExecutor executor = DefaultExecutors.get();
        builder.add(new ListenerEntry(reportSink, executor));
        ItemSet reportEntries = builder.build();
        ReportListenerSet reportListeners = new ReportListenerSet(reportEntries);
        UiListenerSet uiListenerSet = (UiListenerSet) uiListeners.get();
        ViewControllerConfig controllerConfig = new ViewControllerConfig(scheduler, context, frameworkListeners,
                stateListeners, handler, payload, eventHub, reportListeners, uiListenerSet);
        Context androidContext = (Context) this.parentComponent.context.get();
        ViewModule viewModule = this.viewModule;
        ViewBounds bounds = ViewBoundsFactory.provide(viewModule);
        View view = viewModule.view;
        // A null view throws NullPointerException with this message before the controller is
        // built; layout and host are read without a check.
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ViewLayout layout = viewModule.layout;
        ViewHost host = viewModule.host;
        OverlayRenderer overlayRenderer = OverlayRendererFactory.provide(this.parentComponent.overlayModule);
        ExposureListenerSet exposureListenerSet = (ExposureListenerSet) exposureListeners.get();
        // The presenter is not resolved here; the controller receives presenterDelegate wrapped by
        // CachedProvider.lazy, whose target was set in the constructor.
        LazyValue lazyPresenter = CachedProvider.lazy(presenterDelegate);
        // The same executor provider that the constructor hands to many factories supplies the
        // controller's background executor.
        Executor backgroundExecutor = (Executor) appComponent.executor.get();
        return new ViewControllerImpl(controllerConfig, androidContext, bounds, view, layout, host, overlayRenderer,
                exposureListenerSet, lazyPresenter, backgroundExecutor);
    }

    @Override
    public final ResumeListenerSet getResumeListeners() {
        return (ResumeListenerSet) resumeListeners.get();
    }

    @Override
    public final SessionCoordinator getSessionCoordinator() {
        return (SessionCoordinator) sessionCoordinator.get();
    }

    @Override
    public final SessionReporter getSessionReporter() {
        return (SessionReporter) sessionReporter.get();
    }

    @Override
    public final DisplayListenerSet getDisplayListeners() {
        return (DisplayListenerSet) displayListeners.get();
    }

    @Override
    public final FrameworkListenerSet getFrameworkListeners() {
        // coreFramework is also read by createViewController and passed to mediator in the
        // constructor.
        return (FrameworkListenerSet) coreFramework.get();
    }
}
