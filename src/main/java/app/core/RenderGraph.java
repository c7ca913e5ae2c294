/*
 * Assembles, in one pass at construction, a graph of Provider objects for rendering: configuration
 * and request context, a set of device and app signals, request building, renderer selection,
 * response handling and preloading, plus the loader that getRenderLoader returns. The constructor
 * stores the parent component, store and module, calls initProviders to fill the mutable fields
 * with base providers, then links each later provider to ones built earlier, so statement order is
 * dependency order. The shown code calls get() on no provider during construction; objects appear
 * when a getter or consumer asks. Widely passed providers such as cookieStore, listenerExecutor
 * and moduleConfig give their consumers one shared provider object.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

// Wires the providers of the render graph on top of the app component.
public final class RenderGraph extends BaseRenderGraph
{

	/**
	 * These fields, through layoutSource, are filled by initProviders, an ordinary method, and
	 * Java lets only constructors and initializers assign final fields; that is why they are
	 * mutable while the constructor-assigned fields further down are final. Each holds null until
	 * initProviders runs.
	 */
	public Provider layoutResolver;

	public Provider layoutCache;

	public Provider layoutFactory;

	/**
	 * moduleConfig holds the ModuleConfigProvider built from the AppModule; configValues,
	 * configSnapshot, requestContext, loaderConfig, urlSource and many constructor providers take
	 * this same object, so replacing it changes every one of those consumers.
	 */
	public Provider moduleConfig;

	public Provider configValues;

	/**
	 * renderer is derived in initProviders from the parent's requestQueue; getRenderer casts what
	 * it yields to Renderer, and loaderConfig, asyncRequest, signalCollector, rendererRunner,
	 * requestExecutor and serverRequestExecutor all take it as a dependency.
	 */
	public Provider renderer;

	public Provider configSnapshot;

	/**
	 * requestContext is this graph's own cached request context built in initProviders; providers
	 * built later through AppComponent3.requestContextOf read the parent's accessor instead, which
	 * is a separate expression from this field.
	 */
	public Provider requestContext;

	public Provider loaderConfig;

	public Provider requestId;

	public Provider urlSource;

	public Provider stateSource;

	/**
	 * requestPipeline is built after requestId, urlSource and stateSource because it takes all
	 * three; signalSource, stageRouter and thirdPartyLoader later take it in turn.
	 */
	public Provider requestPipeline;

	public Provider signalsSource;

	public Provider rendererSource;

	public Provider stageSources;

	/**
	 * stageRouter pairs the request pipeline with the two-entry stage map; routedServerData wraps
	 * it and is placed in the constructor's first listener set.
	 */
	public Provider stageRouter;

	public Provider routedServerData;

	public Provider defaultListeners;

	/**
	 * requestComposer is the cached composed provider over requestContext, defaultListeners and
	 * the scheduler; the constructor's listener set receives requestComposerWrapper, the wrapped
	 * form, rather than requestComposer itself.
	 */
	public Provider requestComposer;

	public Provider requestComposerWrapper;

	/**
	 * renderModeSource comes from the parent's renderMode and rendererRegistry; the constructor
	 * derives renderModeOptOutListener, renderModeConfig, renderModeEvent, renderModeTask,
	 * renderModeTopics, renderModeTestMode, renderModeGesture and configHandler from it.
	 */
	public Provider renderModeSource;

	public Provider renderModeListener;

	public Provider clock;

	/**
	 * layoutSource, layoutResolver, layoutCache and layoutFactory form one chain built in that
	 * order in initProviders, each taking the previous one; the constructor reads layoutFactory
	 * right after initProviders returns to build layoutListenerFactory.
	 */
	public Provider layoutSource;

	/**
	 * From here to secondaryConstant the fields are mutable too, but they are assigned only in the
	 * last block of the constructor, after renderListProvider is built.
	 */
	public Provider layoutServerData;

	public Provider renderModeGesture;

	public Provider storeSnapshot;

	/**
	 * gestureSet is the built set whose two collection entries are renderModeGesture and
	 * storeSnapshot; the constructor casts it to SetProvider to wrap it in gestureSetListener.
	 */
	public Provider gestureSet;

	public Provider gestureSetListener;

	public Provider storeSignalSource;

	public Provider noOpListener;

	public Provider storeSetting;

	public Provider storeSource;

	/**
	 * storeSourceSet holds one collection entry, storeSource, and no single entries;
	 * storeSourceSetting wraps it.
	 */
	public Provider storeSourceSet;

	public Provider storeSourceSetting;

	public Provider flagValue;

	public Provider secondaryConstant;

	/**
	 * The body assigns three final fields, runs initProviders, then builds each provider from
	 * fields or locals created before it, so moving a line above the providers it reads breaks the
	 * wiring. requestModule, firstSlot, secondSlot and displayModule only reach initProviders;
	 * displayModule also reaches displayCoordinator, and parameterModule, signalModule and
	 * configurationModule each feed one provider.
	 */
	public RenderGraph(AppComponent3 appComponent3, requests.RequestModule requestModule, wiring.SlotModule firstSlot, wiring.SlotModule secondSlot, ConfigurationModule configurationModule, ContextStore store, AppModule module, DisplayModule displayModule, TrackingModule trackingModule, SignalModule signalModule, ParameterModule parameterModule)
	{
		// appComponent must be set before initProviders, which reads this.appComponent for every
		// parent-supplied provider; the later aliases component, collectorComponent,
		// builderComponent and the rest all refer to this same object, equal to appComponent3.
		appComponent = appComponent3;
		contextStore = store;
		appModule = module;
		// initProviders fills the mutable fields above (configuration, request context, pipeline,
		// stage routing, the layout chain); every later statement that reads them depends on this
		// call coming first.
		initProviders(requestModule, firstSlot, secondSlot, configurationModule, store, module, displayModule, null, signalModule);
		Provider layouts = layoutFactory;
		// layoutListenerFactory wraps layoutFactory, the last link of the layout chain, and goes
		// into list below.
		layoutListenerFactory = CachingProviders.cache(new ListenerFactory(layouts, 6));
		// Two lists feed one SetProvider: list collects requestComposerWrapper and
		// layoutListenerFactory, collections collects routedServerData and renderModeListener. The
		// adds are interleaved, but the interleaving has no effect on either list's own order.
		ArrayList list = new ArrayList<>(2);
		ArrayList collections = new ArrayList<>(2);
		collections.add(routedServerData);
		list.add(requestComposerWrapper);
		collections.add(renderModeListener);
		list.add(layoutListenerFactory);
		listenerSet = new SetProvider(list, collections);
		listenerFanout = new ListenerFanout(listenerSet);
		Provider executor = appComponent3.executor;
		// listenerExecutor binds listenerFanout to the parent executor and is then shared by
		// listenerLink, requestBuilder, both RendererAdapterFactory instances,
		// rtbRendererRewarded, rendererRunner, preloadExecutor, serverRequestExecutor and the
		// AdRequestLoader.
		listenerExecutor = CachingProviders.cache(new ExecutorBoundFactory(executor, listenerFanout, 5));
		Provider measurementSettings = appComponent3.measurementSettings;
		measurementNpaSetter = new SettingFactory(measurementSettings, 2);
		Provider settingsStore = appComponent3.settingsStore;
		inspectorServerDataSetter = new ServerDataFactory(settingsStore, 1);
		// globalSetters maps two setting names to their setter providers; a LinkedHashMap keeps
		// insertion order and a repeated key replaces the earlier entry. The keys are exact
		// strings, so renaming one means a lookup by the old string finds nothing.
		LinkedHashMap map = new LinkedHashMap<>(common.MapSizes.capacity(2));
		map.put("setAppMeasurementNPA", measurementNpaSetter);
		map.put("setInspectorServerData", inspectorServerDataSetter);
		globalSetters = new ProviderMap(map);
		Provider context = appComponent3.context;
		cookieStore = CachingProviders.cache(new CookieFactory(module, context));
		cookieSetter = new ConfigValueFactory(cookieStore, 1);
		Provider browserSettings = appComponent3.browserSettings;
		renderInBrowserSetter = new OptOutFactory(browserSettings, 1);
		// This line and the next read the same optOutSettings provider; contentUrlOptOutSetting
		// wraps it in an OptOutFactory under CachingProviders.cache, while
		// contentVerticalOptOutSetting uses a SettingFactory without that wrapper.
		Provider urlOptOut = appComponent3.optOutSettings;
		contentUrlOptOutSetting = CachingProviders.cache(new OptOutFactory(urlOptOut, 0));
		Provider verticalOptOut = appComponent3.optOutSettings;
		contentVerticalOptOutSetting = new SettingFactory(verticalOptOut, 1);
		Provider consentContext = appComponent3.context;
		measurementConsentSetter = new factories.ConsentFactory(consentContext, 2);
		// inspectorGestureSetter and testModeSetter share the settingsStore provider, the same one
		// inspectorServerDataSetter reads.
		Provider gestureStore = appComponent3.settingsStore;
		inspectorGestureSetter = new factories.GestureFactory(gestureStore, 2);
		testModeSetter = new TestModeFactory(gestureStore, 0);
		// privacyApiConsentSetter is fixed to ApiConsentSetting.DEFAULT and takes no parent input.
		privacyApiConsentSetter = FixedProviders.of(ApiConsentSetting.DEFAULT);
		Provider topicsContext = appComponent3.context;
		// fanoutExecutor and cookies capture listenerExecutor and cookieStore here for
		// listenerLink and the viewability group further down; holding them as locals does not
		// change which provider objects are passed.
		Provider fanoutExecutor = listenerExecutor;
		// topicsClient is built once and reused by topicsObservationInvoker here and by
		// optionsSignal at the end of the signal section.
		topicsClient = new TopicsClient(topicsContext);
		Provider cookies = cookieStore;
		topicsObservationInvoker = new TopicsFactory(topicsClient, 1);
		// adSetters holds nine named setters, matching the capacity hint of 9; with globalSetters
		// it forms settingsDispatcher, which later reaches the AdRequestLoader. The initial
		// capacity only sizes the LinkedHashMap, so an extra put still works.
		LinkedHashMap adMap = new LinkedHashMap<>(common.MapSizes.capacity(9));
		adMap.put("setCookie", cookieSetter);
		adMap.put("setRenderInBrowser", renderInBrowserSetter);
		adMap.put("contentUrlOptedOutSetting", contentUrlOptOutSetting);
		adMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetting);
		adMap.put("setAppMeasurementConsentConfig", measurementConsentSetter);
		adMap.put("setInspectorGesture", inspectorGestureSetter);
		adMap.put("setTestMode", testModeSetter);
		adMap.put("setPrivacyPreservingApiConsent", privacyApiConsentSetter);
		adMap.put("invokeGetTopicsApiWithRecordObservation", topicsObservationInvoker);
		adSetters = new ProviderMap(adMap);
		settingsDispatcher = new SettingsDispatcher(globalSetters, adSetters);
		Provider impressionConfig = appComponent3.impressionConfig;
		Provider applicationInfo = appComponent3.applicationInfo;
		Provider networkState = appComponent3.networkState;
		// impressionTracker reads three parent providers and is consumed by displayCoordinator,
		// its only reader in this constructor.
		impressionTracker = new ImpressionTracker(impressionConfig, applicationInfo, networkState);
		Provider snapshot = this.configSnapshot;
		// prefetchCache takes the AppModule and configSnapshot through the snapshot local;
		// displayCoordinator, recursiveRenderer, rendererRunner and the AdRequestLoader all share
		// it.
		prefetchCache = CachingProviders.cache(new PrefetchFactory(module, snapshot));
		Provider scheduler = appComponent3.scheduler;
		Provider mainHandler = appComponent3.mainHandler;
		// displayCoordinator needs impressionTracker and prefetchCache, so both are built first;
		// it is later passed to mediationLoader, recursiveRenderer, rendererSelector and
		// rendererRunner.
		displayCoordinator = CachingProviders.cache(new DisplayCoordinator(displayModule, scheduler, impressionTracker, prefetchCache, mainHandler));
		Provider writerContext = appComponent3.context;
		Provider deviceInfo = appComponent3.deviceInfo;
		// cookieWriter is a separate provider from cookieStore: it is built from the context and
		// deviceInfo and feeds cookieWriterListener and identitySignal.
		cookieWriter = CachingProviders.cache(new CookieFactory(writerContext, deviceInfo, 3));
		cookieWriterListener = new RequestFactory(cookieWriter, 13);
		// signalModuleInstance turns the signalModule argument into a provider; signalSource and
		// signalModuleSignal both take it.
		signalModuleInstance = InstanceProviders.ofNullable(signalModule);
		Provider pipeline = this.requestPipeline;
		// signalSource depends on requestPipeline from initProviders and is the base of
		// signalEventListener, signalSourceValue, signalSourceTestMode, signalSourceSetting,
		// signalSourceOptOut and signalSourceLink.
		this.signalSource = CachingProviders.cache(new SignalSourceFactory(pipeline, signalModuleInstance, 3));
		signalEventListener = CachingProviders.cache(new EventFactory(this.signalSource, 6));
		Provider timedContext = this.requestContext;
		Provider userAgent = appComponent3.userAgent;
		// timedRequest combines requestContext and the user agent; timedRequestListener,
		// timedRequestValue and timedRequestFactory are built on it.
		timedRequest = CachingProviders.cache(new TimedFactory(timedContext, userAgent, 4));
		timedRequestListener = CachingProviders.cache(new SignalFactory(timedRequest, 6));
		Provider modeSource = this.renderModeSource;
		renderModeOptOutListener = new OptOutFactory(modeSource, 8);
		// store is the same object as contextStore; it backs storeListener here and later
		// renderList, storeRenderer, storeContext, storeGesture and the other store providers.
		this.storeListener = new StoreListenerFactory(store, 0);
		Provider composedStore = appComponent3.settingsStore;
		Provider config = this.moduleConfig;
		// composedSettings reuses the snapshot local captured before prefetchCache, so both take
		// configSnapshot.
		composedSettings = CachingProviders.cache(new ComposedFactory(composedStore, config, snapshot, 3));
		this.composedSettingsListener = new TestModeFactory(composedSettings, 9);
		Provider viewabilityCookies;
		// viewabilityCookies is assigned inside the argument list and equals cookies, so
		// viewability, viewabilityView and listenerLink all take cookieStore.
		this.viewability = new ViewabilityFactory(viewabilityCookies = cookies);
		viewabilityView = CachingProviders.cache(new ViewFactory(viewabilityCookies, this.viewability, 2));
		this.listenerLink = CachingProviders.cache(new LinkFactory(fanoutExecutor, viewabilityCookies, 1));
		Provider packageInfo = appComponent3.packageInfo;
		Provider appInfoContext = appComponent3.context;
		Provider buildInfo = appComponent3.buildInfo;
		// appInfoSignal takes moduleConfig through the config local; appInfoSignalCache binds it
		// to the executor and is the first entry added to the signals builder.
		appInfoSignal = new AppInfoSignal(packageInfo, config, appInfoContext, buildInfo);
		Provider appInfoExecutor = appComponent3.executor;
		this.appInfoSignalCache = new CacheFactory(appInfoSignal, appInfoExecutor, 5);
		// signalSet holds configValues as its single entry with an empty collection list; it feeds
		// extraSignal and signalSetListener.
		ArrayList signalList = new ArrayList<>(1);
		List signalCollections = Collections.emptyList();
		signalList.add(this.configValues);
		this.signalSet = new SetProvider(signalList, signalCollections);
		// component is this.appComponent, the same object as appComponent3; many providers from
		// here build a signal from parent sources and then bind it to component.executor in a
		// factory class whose trailing integer differs between uses.
		AppComponent3 component = this.appComponent;
		Provider extraContext = component.context;
		this.extraSignal = new ExtraSignal(extraContext, this.signalSet);
		Provider extraExecutor = component.executor;
		this.extraSignalQueue = new QueueFactory(this.extraSignal, extraExecutor, 1);
		Provider requestConfig = component.requestConfig;
		Provider requestOptions = component.requestOptions;
		Provider requestExtras = component.requestExtras;
		this.requestSignal = new RequestSignal(requestConfig, requestOptions, requestExtras);
		Provider requestSignalExecutor = component.executor;
		this.requestSignalScheduled = new ScheduledFactory(this.requestSignal, requestSignalExecutor, 2);
		Provider memoryContext = component.context;
		this.memorySignal = new MemorySignal(memoryContext);
		Provider memoryExecutor = component.executor;
		this.memorySignalTask = new CookieFactory(this.memorySignal, memoryExecutor, 2);
		Provider headerSource = component.headerSource;
		Provider headerParser = component.headerParser;
		Provider headerTimeout = component.signalTimeout;
		Provider headerExecutor = component.executor;
		// headerSignal, propertySignal, jsonSignal, pipelineSignal, collectorSignal and
		// parallelSignal share one argument shape: a parent source, its parser, the shared
		// signalTimeout and the executor.
		this.headerSignal = new HeaderSignalFactory(headerSource, headerParser, headerTimeout, headerExecutor, 0);
		Provider propertySource = component.propertySource;
		Provider propertyParser = component.propertyParser;
		Provider propertyTimeout = component.signalTimeout;
		Provider propertyExecutor = component.executor;
		propertySignal = new PropertySignalFactory(propertySource, propertyParser, propertyTimeout, propertyExecutor, 1);
		Provider packageSource = component.packageInfo;
		Provider packageExecutor = component.executor;
		this.packageSignal = new PrefetchFactory(packageSource, packageExecutor, 6);
		Provider jsonSource = component.jsonSource;
		Provider jsonParser = component.jsonParser;
		Provider jsonTimeout = component.signalTimeout;
		Provider jsonExecutor = component.executor;
		jsonSignal = new JsonSignal(jsonSource, jsonParser, jsonTimeout, jsonExecutor);
		Provider deferredSource = component.deferredSignal;
		Provider deferredExecutor = component.executor;
		deferredSignal = new DeferredFactory(deferredSource, deferredExecutor, 5);
		Provider asyncSource = component.asyncSignal;
		Provider asyncTimeout = component.signalTimeout;
		Provider asyncExecutor = component.executor;
		asyncSignal = new AsyncFactory(asyncSource, asyncTimeout, asyncExecutor, 3);
		Provider displayMetrics = component.displayMetrics;
		Provider orientationContext = component.context;
		orientationSignal = new OrientationSignal(displayMetrics, orientationContext);
		Provider orientationExecutor = component.executor;
		orientationSignalDeferred = new DeferredFactory(orientationSignal, orientationExecutor, 6);
		defaultSignalValue = new DefaultValueFactory(3);
		Provider taskExecutor = component.executor;
		executorTask = new TaskFactory(taskExecutor, 8);
		Provider browser = component.browserSettings;
		mediaSignal = new MediaSignal(browser);
		Provider mediaExecutor = component.executor;
		mediaSignalExecutor = new ExecutorBoundFactory(mediaSignal, mediaExecutor, 4);
		Provider pipelineSource = component.pipelineSource;
		Provider pipelineParser = component.pipelineParser;
		Provider pipelineTimeout = component.signalTimeout;
		Provider pipelineExecutor = component.executor;
		pipelineSignal = new PipelineFactory(pipelineSource, pipelineParser, pipelineTimeout, pipelineExecutor, 2);
		Provider extensionContext = component.context;
		extensionSignal = new ExtensionSignal(extensionContext);
		Provider extensionExecutor = component.executor;
		extensionSignalOffload = new OffloadFactory(extensionSignal, extensionExecutor, 6);
		// parameterModuleInstance turns the parameterModule argument into a provider; this is the
		// only place the constructor reads that argument.
		parameterModuleInstance = InstanceProviders.ofNullable(parameterModule);
		parameterSignal = new ParameterSignal(parameterModuleInstance);
		Provider parameterExecutor = component.executor;
		parameterSignalListener = new ListenerSetFactory(parameterSignal, parameterExecutor, 5);
		Provider formatSource = component.formatSource;
		Provider moduleConfigRef = this.moduleConfig;
		Provider valuesRef = this.configValues;
		// moduleConfigRef and valuesRef equal moduleConfig and configValues; formatSignal takes
		// both, and many following providers reuse moduleConfigRef.
		formatSignal = new FormatSignal(formatSource, moduleConfigRef, valuesRef);
		Provider formatExecutor = component.executor;
		formatSignalPrefetch = new PrefetchFactory(formatSignal, formatExecutor, 5);
		emptySignalValue = new EmptyValueFactory(3);
		Provider signalsExecutor = component.executor;
		executorSignals = new SignalFactory(signalsExecutor, 8);
		Provider gestureSettings = component.settingsStore;
		gestureSignal = new GestureSignal(gestureSettings);
		Provider gestureExecutor = component.executor;
		gestureSignalScheduled = new ScheduledFactory(gestureSignal, gestureExecutor, 3);
		configSignal = new ConfigSignal(moduleConfigRef);
		Provider configExecutor = component.executor;
		configSignalLink = new LinkFactory(configSignal, configExecutor, 3);
		Provider cacheStore = component.cacheStore;
		cacheSignal = new CacheSignal(moduleConfigRef, cacheStore);
		Provider cacheExecutor = component.executor;
		cacheSignalLink = new LinkFactory(cacheSignal, cacheExecutor, 2);
		Provider routingSource = component.routingSource;
		Provider routingParser = component.routingParser;
		Provider routingTimeout = component.signalTimeout;
		// routingSignal is the only parser-based signal here built without an executor argument.
		routingSignal = new RoutingFactory(routingSource, routingParser, routingTimeout, 3);
		Provider batteryContext = component.context;
		Provider batteryConnectivity = component.connectivity;
		batterySignal = new BatterySignal(batteryContext, moduleConfigRef, batteryConnectivity);
		Provider batteryExecutor = component.executor;
		batterySignalTimed = new TimedFactory(batterySignal, batteryExecutor, 5);
		Provider collectorSource = component.collectorSource;
		Provider collectorParser = component.collectorParser;
		Provider collectorTimeout = component.signalTimeout;
		Provider collectorExecutor = component.executor;
		this.collectorSignal = new CollectorFactory(collectorSource, collectorParser, collectorTimeout, collectorExecutor, 4);
		Provider timeContext = component.context;
		this.timeSignal = new TimeSignal(timeContext);
		Provider timeSignalContext = component.context;
		// timeSignals wraps timeSignal with the context; it is kept in the times local and added
		// to the signals builder as a collection entry, not a single one.
		this.timeSignals = new LocalFactory(this.timeSignal, timeSignalContext, 1);
		Provider parallelSource = component.parallelSource;
		Provider parallelParser = component.parallelParser;
		Provider parallelTimeout = component.signalTimeout;
		Provider parallelExecutor = component.executor;
		this.parallelSignal = new ParallelFactory(parallelSource, parallelParser, parallelTimeout, parallelExecutor, 2);
		Provider versionContext = component.context;
		this.versionSignal = new VersionSignal(versionContext);
		Provider versionExecutor = component.executor;
		this.versionSignalView = new ViewFactory(this.versionSignal, versionExecutor, 3);
		Provider deviceScheduler = component.scheduler;
		Provider deviceInfoSource = component.deviceInfo;
		// deviceState, deviceStatus and locationSignal form a chain: deviceStatus binds the cached
		// deviceState to the scheduler and locationSignal takes deviceStatus. deviceStatus also
		// feeds identitySignal, deviceStateEvent, deviceStateOptOut and the status-based providers
		// at the end.
		this.deviceState = CachingProviders.cache(new DeviceFactory(deviceScheduler, deviceInfoSource, moduleConfigRef, 0));
		Provider statusScheduler = component.scheduler;
		this.deviceStatus = CachingProviders.cache(new ExecutorBoundFactory(statusScheduler, this.deviceState, 1));
		this.locationSignal = new LocationSignal(this.deviceStatus);
		Provider identityContext = component.context;
		Provider queryInfo = component.queryInfo;
		Provider identityRequestContext = this.requestContext;
		// versionView, parallel and times hold providers for the signals builder below;
		// identitySignal itself does not take them.
		Provider versionView = this.versionSignalView;
		Provider identityStore = component.identityStore;
		Provider parallel = this.parallelSignal;
		Provider identitySettings = component.identitySettings;
		Provider times = this.timeSignals;
		// identitySignal ties together locationSignal, deviceStatus, cookieWriter, moduleConfig,
		// requestContext and the identity store and settings, so all of those must exist before
		// this line.
		this.identitySignal = new IdentitySignal(identityContext, this.locationSignal, queryInfo, this.deviceStatus, cookieWriter, moduleConfigRef, identityRequestContext, identityStore, identitySettings);
		Provider offloadScheduler = component.scheduler;
		this.offloadSignal = new OffloadFactory(offloadScheduler, moduleConfigRef, 4);
		signalSetListener = new ListenerFactory(this.signalSet, 7);
		this.moduleListener = new ModuleListenerFactory(module);
		// moduleListenerSignal wraps moduleListener, which wraps the AppModule argument.
		this.moduleListenerSignal = new TestModeFactory(this.moduleListener, 10);
		Provider viewabilityContext = component.context;
		// viewabilitySignal reuses viewability and viewabilityView from the cookie-backed group
		// above, plus the graph's requestContext.
		this.viewabilitySignal = new ParallelFactory(this.viewability, viewabilityView, viewabilityContext, identityRequestContext, 3);
		this.signalModuleSignal = new SignalFactory(signalModuleInstance, 10);
		Provider deviceInfoValue = component.deviceInfo;
		this.deviceInfoSignal = new CacheFactory(moduleConfigRef, deviceInfoValue, 4);
		Provider mediationConfig = component.mediationConfig;
		Provider mediationContext = component.context;
		Provider mediationSettings = component.identitySettings;
		// mediationState and identityState further down are both CachingProviders.cache over
		// JointFactory, with different inputs and trailing arguments 1 and 0.
		mediationState = CachingProviders.cache(new JointFactory(mediationConfig, mediationContext, moduleConfigRef, mediationSettings, 1));
		Provider mediationExecutor = component.executor;
		this.mediationSignal = new ExecutorBoundFactory(mediationState, mediationExecutor, 3);
		// requestConfigSource is derived from the parent's requestConfig and is read by
		// legacySignal and rewardedConfig.
		requestConfigSource = androidx.appcompat.widget.d_2.b(component.requestConfig, 13);
		Provider legacyExecutor = component.executor;
		Provider legacyConfig = component.legacyConfig;
		Provider deviceInfoSignalRef = this.deviceInfoSignal;
		Provider signalModuleSignalRef = this.signalModuleSignal;
		Provider legacyRequestConfig = component.requestConfig;
		Provider viewabilitySignalRef = this.viewabilitySignal;
		Provider legacyOptions = component.legacyOptions;
		Provider moduleListenerSignalRef = this.moduleListenerSignal;
		Provider mediationSignalRef = this.mediationSignal;
		Provider legacyModuleConfig;
		// legacyModuleConfig is assigned inside the argument list to moduleConfigRef and read
		// again by optionsSignal.
		this.legacySignal = new LegacySignal(legacyExecutor, valuesRef, legacyConfig, cookieStore, legacyModuleConfig = moduleConfigRef, requestConfigSource, legacyRequestConfig, legacyOptions);
		Provider snapshotRef = this.configSnapshot;
		snapshotSignal = new SignalFactory(snapshotRef, 9);
		Provider fileContext = component.context;
		Provider fileBuildInfo = component.buildInfo;
		Provider fileExecutor = component.executor;
		this.fileSignal = new FileSignalFactory(fileContext, fileBuildInfo, fileExecutor, 0);
		Provider optionsOptOut = component.optOutSettings;
		Provider optionsContext = component.context;
		Provider optionsExecutor = component.executor;
		Provider optionsConnectivity = component.connectivity;
		// optionsSignal reuses topicsClient from the settings section together with opt-out
		// settings, context, executor, moduleConfig and connectivity.
		optionsSignal = new OptionsFactory(optionsOptOut, optionsContext, optionsExecutor, topicsClient, legacyModuleConfig, optionsConnectivity, 1);
		// 38 single providers and 2 collection providers
		ProviderSetBuilder builder = new ProviderSetBuilder(38, 2);
		// Entries go in the order written: add for single providers, addCollection for
		// executorSignals. From collectorSignal on, entries are appended straight to
		// builder.individualProviders and builder.collectionProviders; the totals of 38 and 2
		// count both styles, times being the second collection entry.
		builder.add(this.appInfoSignalCache);
		builder.add(this.extraSignalQueue);
		builder.add(this.requestSignalScheduled);
		builder.add(this.memorySignalTask);
		builder.add(this.headerSignal);
		builder.add(propertySignal);
		builder.add(this.packageSignal);
		builder.add(jsonSignal);
		builder.add(deferredSignal);
		builder.add(asyncSignal);
		builder.add(orientationSignalDeferred);
		builder.add(executorTask);
		builder.add(mediaSignalExecutor);
		builder.add(pipelineSignal);
		builder.add(extensionSignalOffload);
		builder.add(parameterSignalListener);
		builder.add(formatSignalPrefetch);
		// executorSignals is the first of the two collection entries in this builder.
		builder.addCollection(executorSignals);
		builder.add(gestureSignalScheduled);
		builder.add(configSignalLink);
		builder.add(cacheSignalLink);
		builder.add(routingSignal);
		builder.add(batterySignalTimed);
		((List) builder.individualProviders).add(this.collectorSignal);
		((List) builder.collectionProviders).add(times);
		((List) builder.individualProviders).add(parallel);
		((List) builder.individualProviders).add(versionView);
		((List) builder.individualProviders).add(this.identitySignal);
		((List) builder.individualProviders).add(this.offloadSignal);
		((List) builder.individualProviders).add(signalSetListener);
		((List) builder.individualProviders).add(moduleListenerSignalRef);
		((List) builder.individualProviders).add(viewabilitySignalRef);
		((List) builder.individualProviders).add(signalModuleSignalRef);
		((List) builder.individualProviders).add(deviceInfoSignalRef);
		((List) builder.individualProviders).add(mediationSignalRef);
		// sharedSignal is the one signal taken straight from the parent component rather than
		// built in this graph.
		builder.add(this.appComponent.sharedSignal);
		((List) builder.individualProviders).add(this.legacySignal);
		((List) builder.individualProviders).add(snapshotSignal);
		((List) builder.individualProviders).add(this.fileSignal);
		((List) builder.individualProviders).add(optionsSignal);
		// build() runs after the last entry; signalCollector receives the built set together with
		// the context, renderer and network state.
		signals = builder.build();
		AppComponent3 collectorComponent = this.appComponent;
		Provider collectorContext = collectorComponent.context;
		Provider rendererRef = this.renderer;
		Provider collectorNetwork = collectorComponent.networkState;
		signalCollector = new SignalCollector(collectorContext, signals, rendererRef, collectorNetwork);
		Provider identityScheduler = collectorComponent.scheduler;
		Provider identityStoreRef = collectorComponent.identityStore;
		Provider identityConfig = this.moduleConfig;
		Provider identitySnapshot = this.configSnapshot;
		// identityState reaches requestBuilder through identityStateSource, identityStateSet (no
		// single entries, one collection entry) and the cached identityStateValues;
		// identityStateConfig near the end also wraps it.
		identityState = CachingProviders.cache(new JointFactory(identityScheduler, identityStoreRef, identityConfig, identitySnapshot, 0));
		identityStateSource = androidx.appcompat.widget.d_2.b(identityState, 4);
		List identityList = Collections.emptyList();
		List identityCollections = new ArrayList<>(1);
		identityCollections.add(identityStateSource);
		identityStateSet = new SetProvider(identityList, identityCollections);
		identityStateValues = CachingProviders.cache(new TestModeFactory(identityStateSet, 3));
		AppComponent3 builderComponent = this.appComponent;
		Provider builderConnectivity = builderComponent.connectivity;
		Provider requestIdRef = this.requestId;
		Provider builderOptOut = builderComponent.optOutSettings;
		Provider stateSourceRef = this.stateSource;
		Provider builderConfig = this.moduleConfig;
		// requestBuilder takes eleven providers: listenerExecutor, connectivity, the viewability
		// group, requestId, listenerLink, opt-out settings, stateSource, signalCollector,
		// moduleConfig and identityStateValues. It feeds layoutRequest and the AdRequestLoader.
		requestBuilder = new RequestBuilderFactory(listenerExecutor, builderConnectivity, this.viewability, requestIdRef, viewabilityView, this.listenerLink, builderOptOut, stateSourceRef, signalCollector, builderConfig, identityStateValues);
		Provider layoutContext = builderComponent.context;
		Provider clockRef = this.clock;
		Provider layoutResolverRef = layoutResolver;
		Provider layoutOptOut = builderComponent.optOutSettings;
		// layoutRequest, layoutRequestCache and layoutRequestListener form a chain;
		// layoutRequestCache also feeds layoutServerData near the end.
		layoutRequest = new LayoutRequestFactory(layoutContext, requestBuilder, clockRef, layoutResolverRef, layoutOptOut);
		Provider layoutCacheOptOut = builderComponent.optOutSettings;
		layoutRequestCache = CachingProviders.cache(new PrefetchFactory(layoutRequest, layoutCacheOptOut, 4));
		layoutRequestListener = CachingProviders.cache(new SourceFactory(layoutRequestCache, 8));
		// renderListeners gets five single entries and two collection entries, matching the
		// capacities of 5 and 2; the adds are interleaved, but each list keeps its own order.
		// renderList, which getRenderList returns, wraps the set with the ContextStore.
		List listenerList = new ArrayList<>(5);
		List listenerCollections = new ArrayList<>(2);
		listenerList.add(cookieWriterListener);
		listenerList.add(signalEventListener);
		listenerList.add(timedRequestListener);
		listenerCollections.add(renderModeOptOutListener);
		listenerCollections.add(this.storeListener);
		listenerList.add(this.composedSettingsListener);
		listenerList.add(layoutRequestListener);
		renderListeners = new SetProvider(listenerList, listenerCollections);
		renderList = CachingProviders.cache(new ListenerSetFactory(store, renderListeners));
		// moduleSettings and sharedOptions are inputs to mediationLoader; recursiveRenderer also
		// reads moduleSettings.
		moduleSettings = new ModuleSettingsFactory(module);
		sharedOptions = CachingProviders.cache(common.StaticFactories.OPTIONS);
		AppComponent3 mediationComponent = this.appComponent;
		Provider mediationConnectivity = mediationComponent.connectivity;
		Provider mediationQuery = mediationComponent.queryInfo;
		Provider mediationScheduler = mediationComponent.scheduler;
		Provider mediationConfigRef = mediationComponent.mediationConfig;
		// mediationLoader is passed on through loaderRef and selectorLoader to both
		// rendererSelector and rendererRunner, so both receive one provider object.
		mediationLoader = CachingProviders.cache(new MediationLoader(displayCoordinator, mediationConnectivity, this.locationSignal, mediationQuery, cookieStore, moduleSettings, sharedOptions, mediationScheduler, mediationConfigRef));
		// selfInstance wraps self, which its field initializer set to this before the constructor
		// body ran; thirdPartyHandler, rtbHandler, rewardedAdapter and firstPartyRenderer receive
		// it as a provider of this graph.
		selfInstance = InstanceProviders.of(this.self);
		Provider cookieRef = cookieStore;
		AppComponent3 adapterComponent = this.appComponent;
		Provider dispatcher = adapterComponent.dispatcher;
		// thirdPartyHandler and rtbHandler share cookieStore, the dispatcher and selfInstance and
		// differ in their trailing argument (3 and 2); each feeds its own RendererAdapterFactory
		// with a different adapter list.
		thirdPartyHandler = new HandlerFactory(cookieRef, dispatcher, selfInstance, 3);
		Provider executorRef = listenerExecutor;
		Provider adapterRegistry = adapterComponent.adapterRegistry;
		Provider thirdPartyAdapters = adapterComponent.thirdPartyAdapters;
		thirdPartyAdapter = new RendererAdapterFactory(executorRef, adapterRegistry, thirdPartyAdapters, thirdPartyHandler);
		Provider rtbDispatcher = adapterComponent.dispatcher;
		rtbHandler = new HandlerFactory(cookieRef, rtbDispatcher, selfInstance, 2);
		Provider rtbRegistry = adapterComponent.adapterRegistry;
		Provider rtbAdapters = adapterComponent.rtbAdapters;
		rtbAdapter = new RendererAdapterFactory(executorRef, rtbRegistry, rtbAdapters, rtbHandler);
		Provider fallbackConfig = this.moduleConfig;
		// thirdPartyRenderer combines both adapters with moduleConfig; under the key
		// ThirdPartyRenderer it is one of the four entries in rendererMap.
		thirdPartyRenderer = new FallbackFactory(thirdPartyAdapter, rtbAdapter, fallbackConfig, 1);
		rewardedAdapter = new RewardedAdapterFactory(cookieRef, selfInstance);
		Provider rewardedRequestConfig = adapterComponent.requestConfig;
		rewardedConfig = new RewardedConfigFactory(requestConfigSource, rewardedRequestConfig);
		Provider rewardedRegistry = adapterComponent.adapterRegistry;
		// rtbRendererRewarded combines the listener executor, the registry, rewardedAdapter and
		// rewardedConfig, which mixes requestConfigSource with the parent's requestConfig.
		rtbRendererRewarded = new SelectorFactory(executorRef, rewardedRegistry, rewardedAdapter, rewardedConfig, 2);
		Provider asyncContext = adapterComponent.context;
		Provider asyncRequestExecutor = adapterComponent.executor;
		Provider asyncRenderer = this.renderer;
		// renderListRef holds renderList for rendererRunner; asyncRequest, built next, feeds
		// thirdPartyLoader.
		Provider renderListRef = renderList;
		asyncRequest = CachingProviders.cache(new AsyncFactory(asyncContext, asyncRequestExecutor, asyncRenderer, 0));
		Provider eventBus = adapterComponent.eventBus;
		eventBusSource = new SourceFactory(eventBus, 3);
		Provider loaderMediationConfig = adapterComponent.mediationConfig;
		Provider loaderConnectivity = adapterComponent.connectivity;
		Provider adapterListener = adapterComponent.adapterListener;
		Provider loaderRef = mediationLoader;
		Provider pipelineRef = this.requestPipeline;
		Provider rtbRewardedRef = rtbRendererRewarded;
		Provider adapterTimeout = adapterComponent.adapterTimeout;
		Provider thirdPartyRef = thirdPartyRenderer;
		Provider adapterCache = adapterComponent.adapterCache;
		Provider handlerCookies;
		// handlerCookies is assigned inside the argument list to cookieStore and read again by
		// firstPartyRenderer; thirdPartyLoader takes asyncRequest, the request pipeline and
		// eventBusSource, so those come first.
		thirdPartyLoader = CachingProviders.cache(new ThirdPartyLoader(handlerCookies = cookieRef, loaderMediationConfig, asyncRequest, loaderConnectivity, adapterListener, pipelineRef, eventBusSource, adapterTimeout, adapterCache));
		Provider firstPartyConnectivity = adapterComponent.connectivity;
		Provider firstPartyDispatcher = adapterComponent.dispatcher;
		Provider firstPartyTimeout = adapterComponent.adapterTimeout;
		Provider firstPartyContext = this.requestContext;
		// firstPartyRenderer takes thirdPartyLoader, so it must follow it.
		firstPartyRenderer = new FirstPartyRendererFactory(handlerCookies, firstPartyConnectivity, fallbackConfig, firstPartyDispatcher, selfInstance, thirdPartyLoader, firstPartyTimeout, firstPartyContext, 1);
		this.moduleRenderer = new ModuleRendererFactory(module);
		this.storeRenderer = new StoreRendererFactory(store);
		Provider registryRef = adapterComponent.rendererRegistry;
		// recursiveRenderer takes moduleRenderer and storeRenderer, built just above from the
		// AppModule and ContextStore arguments.
		recursiveRenderer = new RecursiveRendererFactory(registryRef, this.moduleRenderer, this.storeRenderer, moduleSettings, displayCoordinator, prefetchCache);
		// rendererMap names the four renderer providers by string, and a key string is the only
		// link between a name and its provider here, so renaming one breaks any lookup by the old
		// name. rendererLookup wraps the map and is shared by rendererSelector and rendererRunner.
		LinkedHashMap rendererMapEntries = new LinkedHashMap<>(common.MapSizes.capacity(4));
		rendererMapEntries.put("ThirdPartyRenderer", thirdPartyRef);
		rendererMapEntries.put("RtbRendererRewarded", rtbRewardedRef);
		rendererMapEntries.put("FirstPartyRenderer", firstPartyRenderer);
		rendererMapEntries.put("RecursiveRenderer", recursiveRenderer);
		this.rendererMap = new ProviderMap(rendererMapEntries);
		this.rendererLookup = CachingProviders.cache(new factories.ConsentFactory(this.rendererMap, 4));
		AppComponent3 runnerComponent = this.appComponent;
		Provider selectorExecutor = runnerComponent.executor;
		Provider coordinator = displayCoordinator;
		Provider selectorLoader;
		this.rendererSelector = new RendererSelector(selectorExecutor, this.rendererLookup, coordinator, selectorLoader = loaderRef);
		Provider runnerContext = runnerComponent.context;
		Provider runnerHandler = runnerComponent.mainHandler;
		Provider runnerExecutor = runnerComponent.executor;
		Provider runnerRenderer = this.renderer;
		Provider runnerRequestContext = this.requestContext;
		RendererRunner runner;
		// rendererRunner takes twelve providers, among them rendererSelector and rendererLookup,
		// so it is built after both; the AdRequestLoader consumes it.
		runner = new RendererRunner(runnerContext, listenerExecutor, coordinator, renderListRef, selectorLoader, runnerHandler, this.rendererLookup, runnerExecutor, prefetchCache, runnerRenderer, this.rendererSelector, runnerRequestContext);
		this.rendererRunner = runner;
		deviceStateEvent = new EventFactory(this.deviceStatus, 2);
		signalSourceValue = CachingProviders.cache(new ConfigValueFactory(this.signalSource, 11));
		// stateSet holds deviceStateEvent and signalSourceValue with no collections; its cached
		// wrapper stateSetValue goes to the AdRequestLoader.
		List stateList = new ArrayList<>(2);
		List stateCollections = Collections.emptyList();
		stateList.add(deviceStateEvent);
		stateList.add(signalSourceValue);
		this.stateSet = new SetProvider(stateList, stateCollections);
		this.stateSetValue = CachingProviders.cache(new ConfigValueFactory(this.stateSet, 6));
		// emptyInstance is a provider built from null; the AdRequestLoader takes it in the slot
		// after stateSetValue.
		emptyInstance = InstanceProviders.ofNullable(null);
		AppComponent3 responseComponent = this.appComponent;
		Provider waterfallContext = responseComponent.context;
		this.waterfallSource = new WaterfallSource(waterfallContext);
		Provider responseFormat = responseComponent.responseFormat;
		responseParser = new ResponseParser(responseFormat);
		Provider loaderContextRef = responseComponent.context;
		Provider responseSource = responseComponent.responseSource;
		Provider responseValidator = responseComponent.responseValidator;
		Provider requestQueue = responseComponent.requestQueue;
		ResponseLoader loader;
		// loader and responseLoader are the same object; requestSender takes it through the local
		// and responseFetcher through the field.
		this.responseLoader = loader = new ResponseLoader(loaderContextRef, responseSource, responseParser, responseValidator, requestQueue);
		Provider fetcherQueue = responseComponent.requestQueue;
		Provider fetcherContext = responseComponent.context;
		Provider fetcherConnectivity = responseComponent.connectivity;
		this.responseFetcher = new ResponseFetcher(this.waterfallSource, this.responseLoader, fetcherQueue, fetcherContext, fetcherConnectivity);
		// requestEncoder reads cookieStore; requestSender pairs it with the response loader, and
		// requestExecutor adds the parent request context and handler, moduleConfig, clock and
		// renderer.
		requestEncoder = new RequestEncoder(cookieStore);
		requestSender = new RequestSender(requestEncoder, loader);
		// From here on, parent values are read through static AppComponent3 accessors such as
		// requestContextOf rather than through fields of the component.
		Provider executorContext = AppComponent3.requestContextOf(responseComponent);
		Provider executorConfig = this.moduleConfig;
		Provider executorHandler = AppComponent3.responseHandlerOf(responseComponent);
		Provider executorClock = this.clock;
		Provider executorRenderer = this.renderer;
		requestExecutor = new RequestExecutor(executorContext, executorConfig, requestSender, executorHandler, executorClock, executorRenderer);
		// requestExecutors is a group with requestExecutor as its only member; responseDispatcher
		// pairs it with responseListeners.
		ProviderGroupBuilder groupBuilder = ProviderGroups.builder();
		groupBuilder.add(requestExecutor);
		requestExecutors = groupBuilder.build();
		this.deviceStateOptOut = new OptOutFactory(this.deviceStatus, 2);
		signalSourceTestMode = CachingProviders.cache(new TestModeFactory(this.signalSource, 6));
		AppComponent3 trackerComponent = this.appComponent;
		Provider trackerContext = AppComponent3.requestContextOf(trackerComponent);
		Provider trackerConfig = this.moduleConfig;
		Provider compression = AppComponent3.compressionOf(trackerComponent);
		Provider retryPolicy = AppComponent3.retryPolicyOf(trackerComponent);
		Provider backoff = AppComponent3.backoffOf(trackerComponent);
		Provider serverConfig = AppComponent3.serverConfigOf(trackerComponent);
		requestTracker = CachingProviders.cache(new RequestTracker(trackerContext, trackerConfig, compression, retryPolicy, backoff, serverConfig));
		requestTrackerWrapper = common.Wrappers.wrap(requestTracker, 1);
		Provider preloadConfig = AppComponent3.preloadConfigOf(trackerComponent);
		preloadRequest = CachingProviders.cache(new RequestFactory(preloadConfig, 5));
		timedRequestValue = CachingProviders.cache(new ListenerFactory(timedRequest, 5));
		Provider modeSourceRef = this.renderModeSource;
		renderModeConfig = new ConfigValueFactory(modeSourceRef, 12);
		storeContext = new factories.ContextFactory(store, 2);
		composedSettingsGesture = new factories.GestureFactory(composedSettings, 12);
		Provider cacheContext = AppComponent3.requestContextOf(trackerComponent);
		Provider cacheConfig = AppComponent3.cacheConfigOf(trackerComponent);
		// fetcherRef holds responseFetcher for the AdRequestLoader.
		Provider fetcherRef = this.responseFetcher;
		responseCache = new ResponseCache(cacheContext, cacheConfig);
		responseCacheSetting = CachingProviders.cache(new SettingFactory(responseCache, 10));
		Provider builderContext = AppComponent3.requestContextOf(trackerComponent);
		Provider logger = AppComponent3.loggerOf(trackerComponent);
		cacheBuilder = CachingProviders.cache(new CacheFactory(builderContext, logger, 2));
		cacheConsent = CachingProviders.cache(new factories.ConsentFactory(cacheBuilder, 13));
		// The builder is sized for eight single and two collection entries, and exactly that many
		// are added: renderModeConfig and storeContext as collections, the rest as singles.
		ProviderSetBuilder responseBuilder = SetProvider.builder(8, 2);
		responseBuilder.add(this.deviceStateOptOut);
		responseBuilder.add(signalSourceTestMode);
		responseBuilder.add(requestTrackerWrapper);
		responseBuilder.add(preloadRequest);
		responseBuilder.add(timedRequestValue);
		responseBuilder.addCollection(renderModeConfig);
		responseBuilder.addCollection(storeContext);
		responseBuilder.add(composedSettingsGesture);
		responseBuilder.add(responseCacheSetting);
		responseBuilder.add(cacheConsent);
		responseListenerSet = responseBuilder.build();
		// responseListeners is shared by responseDispatcher and serverRequestExecutor.
		responseListeners = new ResponseListeners(responseListenerSet);
		responseDispatcher = new ResponseDispatcher(requestExecutors, responseListeners);
		AppComponent3 preloadComponent = this.appComponent;
		Provider preloadContext = AppComponent3.requestContextOf(preloadComponent);
		Provider preloadHandler = AppComponent3.responseHandlerOf(preloadComponent);
		preloadSource = new PreloadSource(preloadContext, preloadHandler);
		// preloadLoader wraps preloadSource; preloadExecutor binds it to listenerExecutor through
		// preloadListenerExecutor, which serverRequestExecutor and the AdRequestLoader also take.
		preloadLoader = new PreloadLoader(preloadSource);
		Provider preloadListenerExecutor = listenerExecutor;
		preloadExecutor = new PreloadExecutor(preloadLoader, preloadListenerExecutor);
		Provider serverContext = AppComponent3.requestContextOf(preloadComponent);
		Provider serverHandler = AppComponent3.responseHandlerOf(preloadComponent);
		serverRequestSource = new ServerRequestSource(serverContext, serverHandler);
		Provider pipelineContextRef = AppComponent3.requestContextOf(preloadComponent);
		Provider serverParser = AppComponent3.serverParserOf(preloadComponent);
		Provider serverValidator = AppComponent3.serverValidatorOf(preloadComponent);
		// serverPipelineSignal reuses responseParser from the response section alongside the
		// parent's server parser and validator.
		serverPipelineSignal = new PipelineFactory(pipelineContextRef, serverParser, serverValidator, responseParser, 1);
		serverRequestLoader = new ServerRequestLoader(serverRequestSource, serverPipelineSignal);
		Provider serverConfigRef = this.moduleConfig;
		Provider serverCompression = AppComponent3.compressionOf(preloadComponent);
		Provider serverConfigValue = AppComponent3.serverConfigOf(preloadComponent);
		Provider serverRenderer = this.renderer;
		Provider serverRequestContext = AppComponent3.requestContextOf(preloadComponent);
		// serverRequestExecutor combines responseListeners, serverRequestLoader and the listener
		// executor with serverConfigRef, which the AdRequestLoader also takes.
		serverRequestExecutor = new ServerRequestExecutor(responseListeners, serverRequestLoader, preloadListenerExecutor, serverConfigRef, serverCompression, serverConfigValue, serverRenderer, serverRequestContext);
		Provider loaderConfigRef = this.loaderConfig;
		// The wiring converges here: the thirteen arguments include settingsDispatcher,
		// rendererRunner, stateSetValue, requestBuilder, responseDispatcher, prefetchCache,
		// preloadExecutor and serverRequestExecutor, so this must be built after all of them.
		// getRenderLoader returns what it yields.
		renderListProvider = CachingProviders.cache(new AdRequestLoader(loaderConfigRef, serverConfigRef, preloadListenerExecutor, settingsDispatcher, this.rendererRunner, this.stateSetValue, emptyInstance, fetcherRef, requestBuilder, responseDispatcher, prefetchCache, preloadExecutor, serverRequestExecutor));
		// The providers from here to the end are built over renderModeSource, deviceStatus,
		// signalSource, the ContextStore and a few constants, and stored in public fields; only
		// the gesture and store-source sets below combine them.
		Provider modeGestureSource = this.renderModeSource;
		renderModeEvent = new EventFactory(modeGestureSource, 7);
		staticValue = new StaticValueFactory(3);
		// status is deviceStatus and modeGestureSource is renderModeSource; several following
		// providers wrap the same base with different factory classes.
		Provider status = this.deviceStatus;
		deviceStateRequest = new RequestFactory(status, 3);
		renderModeTask = new TaskFactory(modeGestureSource, 6);
		storeGesture = new factories.GestureFactory(store, 16);
		sharedFactory = CachingProviders.cache(TraceSpans.n);
		sharedFactorySetting = new SettingFactory(sharedFactory, 7);
		moduleEvents = new ModuleEventFactory(module);
		this.deviceStateConsent = new factories.ConsentFactory(status, 6);
		Provider signalSourceRef = this.signalSource;
		this.signalSourceSetting = CachingProviders.cache(new SettingFactory(signalSourceRef, 8));
		renderModeTopics = new TopicsFactory(modeGestureSource, 8);
		this.storeCallback = new StoreCallbackFactory(store, 1);
		this.storeObserver = new StoreObserverFactory(store, 1);
		this.deviceStateSignal = new SignalFactory(status, 2);
		this.signalSourceOptOut = CachingProviders.cache(new OptOutFactory(signalSourceRef, 7));
		renderModeTestMode = new TestModeFactory(modeGestureSource, 8);
		storeEvents = new StoreEventFactory(store, 0);
		constantValue = new ConstantFactory(3);
		this.presetValue = new PresetFactory(3);
		storeSignal = new StoreSignalFactory(store, 1);
		this.deviceStateWrapper = common.Wrappers.wrap(status, 0);
		// identityStateConfig wraps identityState, the same cached provider requestBuilder reaches
		// through identityStateValues.
		identityStateConfig = CachingProviders.cache(new ConfigValueFactory(identityState, 3));
		signalSourceLink = androidx.appcompat.widget.d_2.b(signalSourceRef, 10);
		timedRequestFactory = CachingProviders.cache(new RequestFactory(timedRequest, 8));
		// Apart from being passed to initProviders, which does not read it, configurationModule is
		// used only here.
		configHandler = new ConfigHandlerFactory(configurationModule, modeGestureSource, 1);
		storeTestMode = new TestModeFactory(store, 12);
		storeState = new StoreStateFactory(store, 0);
		// layoutServerData is a second consumer of layoutRequestCache after layoutRequestListener.
		layoutServerData = CachingProviders.cache(new ServerDataFactory(layoutRequestCache, 7));
		this.renderModeGesture = new factories.GestureFactory(modeGestureSource, 11);
		storeSnapshot = new StoreStateFactory(store, 1);
		// gestureBuilder is sized for no single entries and two collection entries; build() is
		// stored in gestureSet and cast to SetProvider for gestureSetListener, so a result of
		// another type throws ClassCastException here.
		ProviderSetBuilder gestureBuilder = SetProvider.builder(0, 2);
		gestureBuilder.addCollection(this.renderModeGesture);
		gestureBuilder.addCollection(storeSnapshot);
		SetProvider gestures = (SetProvider) (gestureSet = gestureBuilder.build());
		gestureSetListener = CachingProviders.cache(new ListenerFactory(gestures, 2));
		storeSignalSource = new StoreSignalFactory(store, 0);
		noOpListener = new NoOpFactory();
		storeSetting = new SettingFactory(store, 11);
		storeSource = new SourceFactory(store, 10);
		// Same pattern with one collection entry, storeSource, whose built set is cast and wrapped
		// in storeSourceSetting.
		ProviderSetBuilder storeBuilder = SetProvider.builder(0, 1);
		storeBuilder.addCollection(storeSource);
		SetProvider storeSources = (SetProvider) (storeSourceSet = storeBuilder.build());
		storeSourceSetting = CachingProviders.cache(new SettingFactory(storeSources, 5));
		flagValue = new FlagFactory(1);
		secondaryConstant = new ConstantFactory(2);
	}

	/**
	 * Reads the configuration straight from appModule through ModuleConfigProvider.configOf, not
	 * through the moduleConfig provider field, so it does not depend on initProviders having run.
	 */
	public final ModuleConfig getModuleConfig()
	{
		return ModuleConfigProvider.configOf(appModule);
	}

	/**
	 * Returns what renderListProvider yields, the AdRequestLoader-based provider where the wiring
	 * converges; the cast throws ClassCastException if that is not a RenderLoader.
	 */
	@Override
	public final RenderLoader getRenderLoader()
	{
		return (RenderLoader)renderListProvider.get();
	}

	/**
	 * Calls get() on the renderer provider built in initProviders and casts the result.
	 */
	@Override
	public final Renderer getRenderer()
	{
		return (Renderer)renderer.get();
	}

	/**
	 * Reads renderList, the ListenerSetFactory over the ContextStore and renderListeners, not
	 * renderListProvider, which getRenderLoader uses.
	 */
	@Override
	public final RenderList getRenderList()
	{
		return (RenderList)renderList.get();
	}

	/**
	 * Reads the state field of the ContextStore on each call, with no provider involved.
	 */
	@Override
	public final ContextState getContextState()
	{
		return contextStore.state;
	}

	/**
	 * Passes appComponent, self (this graph) and the two modules to a new RenderSubcomponentImpl;
	 * each call creates a new subcomponent.
	 */
	@Override
	public final RenderSubcomponent createSubcomponent(RenderModule renderModule, RenderSessionModule sessionModule)
	{
		return new RenderSubcomponentImpl(appComponent, self, renderModule, sessionModule);
	}

	/**
	 * Builds the base providers the constructor depends on and stores them in the mutable fields,
	 * each step taking ones built before it. It reads this.appComponent, so appComponent must be
	 * assigned first; calling it again would replace those fields while final fields built from
	 * the earlier providers keep the earlier ones.
	 */
	public final void initProviders(requests.RequestModule requestModule, wiring.SlotModule firstSlot, wiring.SlotModule secondSlot, ConfigurationModule configurationModule, ContextStore store, AppModule module, DisplayModule displayModule, TrackingModule trackingModule, SignalModule signalModule)
	{
		ModuleConfigProvider configProvider = new ModuleConfigProvider(module);
		moduleConfig = configProvider;
		// configValues and configSnapshot both wrap the same configProvider in ConfigValueFactory
		// with trailing arguments 10 and 13; only configSnapshot goes through
		// CachingProviders.cache.
		this.configValues = new ConfigValueFactory(configProvider, 10);
		AppComponent3 component = this.appComponent;
		this.renderer = androidx.appcompat.widget.d_2.b(component.requestQueue, 15);
		Provider snapshot = this.configSnapshot = CachingProviders.cache(new ConfigValueFactory(configProvider, 13));
		Provider context = component.context;
		Provider userAgent = component.userAgent;
		Provider deviceInfo = component.deviceInfo;
		Provider values = this.configValues;
		Provider headers = component.requestHeaders;
		ModuleConfigProvider configSource;
		// configSource is assigned inside the argument list and equals configProvider;
		// loaderConfig reuses it. requestContext takes configSnapshot and configValues, so both
		// are built first.
		Provider contextProvider = this.requestContext = CachingProviders.cache(new RequestContextFactory(context, userAgent, deviceInfo, configSource = configProvider, snapshot, values, headers));
		Provider registry = component.rendererRegistry;
		Provider loaderContext = component.context;
		Provider connectivity = component.connectivity;
		Provider rendererConfig = this.renderer;
		// loaderConfig takes the renderer and requestContext built just above; the constructor
		// later hands it to the AdRequestLoader.
		loaderConfig = new LoaderConfigFactory(registry, loaderContext, connectivity, configSource, values, rendererConfig, contextProvider);
		this.requestId = new RequestIdFactory(loaderContext);
		this.urlSource = new UrlFactory(configProvider);
		// stateSource must exist before requestPipeline, which takes it through the state local.
		Provider state = this.stateSource = CachingProviders.cache(holders.RendererHolders.STATE_SOURCE);
		Provider pipelineContext = component.context;
		Provider id = this.requestId;
		Provider pipelineConnectivity = component.connectivity;
		Provider urls = this.urlSource;
		this.requestPipeline = CachingProviders.cache(new RequestPipeline(pipelineContext, id, pipelineConnectivity, urls, state));
		this.signalsSource = CachingProviders.cache(sources.SignalSources.DEFAULT);
		this.rendererSource = CachingProviders.cache(holders.RendererHolders.RENDERER_SOURCE);
		int mapHint = ProviderMap.SIZE_HINT;
		// The stage map has two entries in insertion order, SIGNALS then RENDERER;
		// Objects.requireNonNull throws NullPointerException with message "provider" if either
		// source is null, so no null provider enters the map.
		LinkedHashMap map = new LinkedHashMap<>(common.MapSizes.capacity(2));
		RenderStage signalsStage = RenderStage.SIGNALS;
		Provider signalStageSource = this.signalsSource;
		Objects.requireNonNull(signalStageSource, "provider");
		map.put(signalsStage, signalStageSource);
		RenderStage rendererStage = RenderStage.RENDERER;
		Provider rendererStageSource = this.rendererSource;
		Objects.requireNonNull(rendererStageSource, "provider");
		map.put(rendererStage, rendererStageSource);
		ProviderMap stages = (ProviderMap) (stageSources = new ProviderMap(map));
		Provider pipeline = this.requestPipeline;
		// stageSources and stageRouter are stored as fields, and the casts recover the concrete
		// types for the next constructor call.
		StageRouter router = (StageRouter) (stageRouter = new StageRouter(pipeline, stages));
		routedServerData = CachingProviders.cache(new ServerDataFactory(router, 6));
		int setHint = SetProvider.SIZE_HINT;
		// defaultListeners holds two fixed providers and no collections; requestComposer combines
		// it with requestContext and the scheduler.
		ArrayList list = new ArrayList<>(2);
		List collections = Collections.emptyList();
		list.add(FactoryRecord.v);
		list.add(androidx.activity.n.y);
		SetProvider listeners = (SetProvider) (defaultListeners = new SetProvider(list, collections));
		AppComponent3 parent = this.appComponent;
		Provider composerContext = this.requestContext;
		Provider scheduler = parent.scheduler;
		requestComposerWrapper = common.Wrappers.wrap(this.requestComposer = CachingProviders.cache(new ComposedFactory(composerContext, listeners, scheduler, 2)), 5);
		// renderModeSource is assigned and kept in modeSource for renderModeListener, which the
		// constructor adds to its first listener set.
		Provider modeSource = renderModeSource = androidx.activity.e_2.b(parent.renderMode, parent.rendererRegistry, 4);
		renderModeListener = new SourceFactory(modeSource, 7);
		// clock is cached and shared by layoutFactory, layoutRequest and requestExecutor.
		Provider clockSource = clock = CachingProviders.cache(timing.Clocks.DEFAULT);
		Provider layoutContext = parent.context;
		// Each layout step assigns its field and casts it back into a typed local for the next
		// step, so changing a field's concrete type breaks the following cast.
		LayoutSource source = (LayoutSource) (layoutSource = new LayoutSource(layoutContext));
		Provider layoutConfig = parent.layoutConfig;
		LayoutResolver resolver = (LayoutResolver) (layoutResolver = new LayoutResolver(source, layoutConfig));
		Provider optOut = parent.optOutSettings;
		LayoutCache cache = (LayoutCache) (layoutCache = new LayoutCache(resolver, optOut));
		layoutFactory = new LayoutFactory(clockSource, cache);
	}

	/**
	 * Read by initProviders and by every section that reads parent providers; assigned first in
	 * the constructor.
	 */
	public final AppComponent3 appComponent;

	public final AppModule appModule;

	/**
	 * The same ContextStore passed as the store argument; getContextState reads its state
	 * directly.
	 */
	public final ContextStore contextStore;

	public final Provider layoutListenerFactory;

	public final Provider listenerSet;

	public final Provider listenerFanout;

	public final Provider listenerExecutor;

	public final Provider measurementNpaSetter;

	public final Provider inspectorServerDataSetter;

	public final Provider globalSetters;

	/**
	 * cookieStore is shared by cookieSetter, the viewability group, legacySignal, mediationLoader,
	 * both handlers, rewardedAdapter, thirdPartyLoader, firstPartyRenderer and requestEncoder.
	 */
	public final Provider cookieStore;

	public final Provider cookieSetter;

	public final Provider renderInBrowserSetter;

	public final Provider contentUrlOptOutSetting;

	public final Provider contentVerticalOptOutSetting;

	public final Provider measurementConsentSetter;

	public final Provider inspectorGestureSetter;

	public final Provider testModeSetter;

	public final Provider privacyApiConsentSetter;

	public final Provider topicsClient;

	public final Provider topicsObservationInvoker;

	public final Provider adSetters;

	/**
	 * settingsDispatcher combines globalSetters and adSetters and is handed to the
	 * AdRequestLoader.
	 */
	public final Provider settingsDispatcher;

	public final Provider impressionTracker;

	public final Provider prefetchCache;

	public final Provider displayCoordinator;

	public final Provider cookieWriter;

	public final Provider cookieWriterListener;

	public final Provider signalModuleInstance;

	public final Provider signalSource;

	public final Provider signalEventListener;

	public final Provider timedRequest;

	public final Provider timedRequestListener;

	public final Provider renderModeOptOutListener;

	public final Provider storeListener;

	public final Provider composedSettings;

	public final Provider composedSettingsListener;

	public final Provider viewability;

	public final Provider viewabilityView;

	public final Provider listenerLink;

	public final Provider appInfoSignal;

	public final Provider appInfoSignalCache;

	public final Provider signalSet;

	public final Provider extraSignal;

	public final Provider extraSignalQueue;

	public final Provider requestSignal;

	public final Provider requestSignalScheduled;

	public final Provider memorySignal;

	public final Provider memorySignalTask;

	public final Provider headerSignal;

	public final Provider propertySignal;

	public final Provider packageSignal;

	public final Provider jsonSignal;

	public final Provider deferredSignal;

	public final Provider asyncSignal;

	public final Provider orientationSignal;

	public final Provider orientationSignalDeferred;

	public final Provider defaultSignalValue;

	public final Provider executorTask;

	public final Provider mediaSignal;

	public final Provider mediaSignalExecutor;

	public final Provider pipelineSignal;

	public final Provider extensionSignal;

	public final Provider extensionSignalOffload;

	public final Provider parameterModuleInstance;

	public final Provider parameterSignal;

	public final Provider parameterSignalListener;

	public final Provider formatSignal;

	public final Provider formatSignalPrefetch;

	public final Provider emptySignalValue;

	public final Provider executorSignals;

	public final Provider gestureSignal;

	public final Provider gestureSignalScheduled;

	public final Provider configSignal;

	public final Provider configSignalLink;

	public final Provider cacheSignal;

	public final Provider cacheSignalLink;

	public final Provider routingSignal;

	public final Provider batterySignal;

	public final Provider batterySignalTimed;

	public final Provider collectorSignal;

	public final Provider timeSignal;

	public final Provider timeSignals;

	public final Provider parallelSignal;

	public final Provider versionSignal;

	public final Provider versionSignalView;

	public final Provider deviceState;

	public final Provider deviceStatus;

	public final Provider locationSignal;

	public final Provider identitySignal;

	public final Provider offloadSignal;

	public final Provider signalSetListener;

	public final Provider moduleListener;

	public final Provider moduleListenerSignal;

	public final Provider viewabilitySignal;

	public final Provider signalModuleSignal;

	public final Provider deviceInfoSignal;

	public final Provider mediationState;

	public final Provider mediationSignal;

	public final Provider requestConfigSource;

	public final Provider legacySignal;

	public final Provider snapshotSignal;

	public final Provider fileSignal;

	public final Provider optionsSignal;

	/**
	 * signals is the built set of 38 single and 2 collection signal providers that signalCollector
	 * consumes.
	 */
	public final Provider signals;

	public final Provider signalCollector;

	public final Provider identityState;

	public final Provider identityStateSource;

	public final Provider identityStateSet;

	public final Provider identityStateValues;

	public final Provider requestBuilder;

	public final Provider layoutRequest;

	public final Provider layoutRequestCache;

	public final Provider layoutRequestListener;

	public final Provider renderListeners;

	public final Provider renderList;

	public final Provider moduleSettings;

	public final Provider sharedOptions;

	public final Provider mediationLoader;

	public final Provider selfInstance;

	public final Provider thirdPartyHandler;

	public final Provider thirdPartyAdapter;

	public final Provider rtbHandler;

	public final Provider rtbAdapter;

	public final Provider thirdPartyRenderer;

	public final Provider rewardedAdapter;

	public final Provider rewardedConfig;

	public final Provider rtbRendererRewarded;

	public final Provider asyncRequest;

	public final Provider eventBusSource;

	public final Provider thirdPartyLoader;

	public final Provider firstPartyRenderer;

	public final Provider moduleRenderer;

	public final Provider storeRenderer;

	public final Provider recursiveRenderer;

	public final Provider rendererMap;

	public final Provider rendererLookup;

	public final Provider rendererSelector;

	public final Provider rendererRunner;

	public final Provider deviceStateEvent;

	public final Provider signalSourceValue;

	public final Provider stateSet;

	public final Provider stateSetValue;

	public final Provider emptyInstance;

	public final Provider waterfallSource;

	public final Provider responseParser;

	public final Provider responseLoader;

	public final Provider responseFetcher;

	public final Provider requestEncoder;

	public final Provider requestSender;

	public final Provider requestExecutor;

	public final Provider requestExecutors;

	public final Provider deviceStateOptOut;

	public final Provider signalSourceTestMode;

	public final Provider requestTracker;

	public final Provider requestTrackerWrapper;

	public final Provider preloadRequest;

	public final Provider timedRequestValue;

	public final Provider renderModeConfig;

	public final Provider storeContext;

	public final Provider composedSettingsGesture;

	public final Provider responseCache;

	public final Provider responseCacheSetting;

	public final Provider cacheBuilder;

	public final Provider cacheConsent;

	public final Provider responseListenerSet;

	public final Provider responseListeners;

	public final Provider responseDispatcher;

	public final Provider preloadSource;

	public final Provider preloadLoader;

	public final Provider preloadExecutor;

	public final Provider serverRequestSource;

	public final Provider serverPipelineSignal;

	public final Provider serverRequestLoader;

	public final Provider serverRequestExecutor;

	/**
	 * Built from AdRequestLoader; getRenderLoader reads this field.
	 */
	public final Provider renderListProvider;

	public final Provider renderModeEvent;

	public final Provider staticValue;

	public final Provider deviceStateRequest;

	public final Provider renderModeTask;

	public final Provider storeGesture;

	public final Provider sharedFactory;

	public final Provider sharedFactorySetting;

	public final Provider moduleEvents;

	public final Provider deviceStateConsent;

	public final Provider signalSourceSetting;

	public final Provider renderModeTopics;

	public final Provider storeCallback;

	public final Provider storeObserver;

	public final Provider deviceStateSignal;

	public final Provider signalSourceOptOut;

	public final Provider renderModeTestMode;

	public final Provider storeEvents;

	public final Provider constantValue;

	public final Provider presetValue;

	public final Provider storeSignal;

	public final Provider deviceStateWrapper;

	public final Provider identityStateConfig;

	public final Provider signalSourceLink;

	public final Provider timedRequestFactory;

	public final Provider configHandler;

	public final Provider storeTestMode;

	public final Provider storeState;

	/**
	 * Initialized before the constructor body runs, so selfInstance and createSubcomponent see a
	 * non-null reference to this graph.
	 */
	public final RenderGraph self = this;
}
