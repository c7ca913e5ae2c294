/*
 * Builds and holds the app core's object graph. The constructor creates one ValueSource per
 * dependency and passes each factory the sources it needs, and the getters and builder methods
 * hand out values from those sources. Most sources are wrapped with CachedSource.wrap, one with
 * SingleCachedSource.wrap, and some are left bare, so whether a get() reuses or rebuilds a value
 * depends on the wrapper and factory behind each field. Builder methods pass the component itself,
 * which lets a builder reach any source through it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent3 extends AppComponent2 {
  /**
   * Self reference that each builder created by the methods below receives; it is the same object
   * as this.
   */
  public final AppComponent3 component = this;

  /**
   * Module given to the context, metrics, device, settings, request, module value and module bound
   * factories.
   */
  public final ComponentModule module;

  /**
   * Read by getExecutor and given to the engine and consent factories as their executor input.
   */
  public final ValueSource executorProvider;

  public final ValueSource scheduledExecutorSource;

  /**
   * Derived from scheduledExecutorSource rather than used directly. getScheduledExecutor and
   * newTimedScheduler read it, and the engine, task, queue, request queue and scheduled header
   * factories receive it.
   */
  public final ValueSource scheduledExecutor;

  public final ValueSource notifierSource;

  /**
   * newTimedScheduler casts this source's value to time.TimeSource. The task factory, both
   * pipeline factories and every signal factory below also take it as their header input.
   */
  public final ValueSource headerSource;

  /**
   * Left unwrapped. Most factories in the constructor take it as their context input, either
   * directly or through the local alias context.
   */
  public final ValueSource contextSource;

  public final ValueSource signalSource;

  public final ValueSource sessionSource;

  public final ValueSource clientSource;

  public final ValueSource metricsSource;

  public final ValueSource storageSource;

  public final ValueSource reportSource;

  public final ValueSource deviceSource;

  public final ValueSource queueSource;

  public final ValueSource requestSource;

  public final ValueSource builderSource;

  public final ValueSource recorderSource;

  public final ValueSource adapterSource;

  public final ValueSource lookupSource;

  public final ValueSource factorySource;

  public final ValueSource providerSource;

  public final ValueSource storeSource;

  public final ValueSource trackerSource;

  public final ValueSource appSource;

  public final ValueSource engineSource;

  public final ValueSource optionsSource;

  public final ValueSource toggleSource;

  public final ValueSource cacheSource;

  public final ValueSource readerSource;

  public final ValueSource writerSource;

  public final ValueSource engineStateSource;

  public final ValueSource signalStoreSource;

  public final ValueSource localeSource;

  public final ValueSource metricsStoreSource;

  public final ValueSource settingsSource;

  public final ValueSource listenerSource;

  public final ValueSource sessionConfigSource;

  public final ValueSource configStoreSource;

  public final ValueSource taskSource;

  public final ValueSource monitorSource;

  public final ValueSource pipelineBaseSource;

  /**
   * Adapted form of pipelineBaseSource; getPipeline reads this one, not the base.
   */
  public final ValueSource pipelineSource;

  /**
   * Source that yields this component itself. The request queue and component bound factories
   * receive it.
   */
  public final ValueSource componentSource;

  public final ValueSource moduleValueSource;

  public final ValueSource derivedValueSource;

  public final ValueSource sharedValueSource;

  public final ValueSource wrappedContextSource;

  public final ValueSource loaderSource;

  public final ValueSource deviceInfoSource;

  public final ValueSource mappedValueSource;

  public final ValueSource consentBaseSource;

  public final ValueSource consentStoreSource;

  public final ValueSource queueStateSource;

  public final ValueSource queueMetricsSource;

  public final ValueSource queueBuilderSource;

  public final ValueSource requestQueueSource;

  public final ValueSource headerStoreSource;

  public final ValueSource adStorageSource;

  public final ValueSource contextSignalSource;

  public final ValueSource stateSource;

  public final ValueSource stateReaderSource;

  public final ValueSource headerMapSource;

  public final ValueSource stateWriterSource;

  public final ValueSource appInfoTaskSource;

  public final ValueSource appInfoSignalSource;

  public final ValueSource secondaryExecutorSource;

  public final ValueSource displayTaskSource;

  public final ValueSource displaySignalSource;

  public final ValueSource defaultTimeSource;

  public final ValueSource localeTaskSource;

  public final ValueSource localeSignalSource;

  public final ValueSource networkTaskSource;

  public final ValueSource networkSignalSource;

  public final ValueSource storageTaskSource;

  public final ValueSource storageSignalSource;

  public final ValueSource extraStateSource;

  public final ValueSource headerLookupSource;

  public final ValueSource headerValueSource;

  public final ValueSource stateTaskSource;

  public final ValueSource stateSignalSource;

  public final ValueSource deviceTaskSource;

  public final ValueSource deviceSignalSource;

  public final ValueSource metricsTaskSource;

  public final ValueSource metricsSignalSource;

  public final ValueSource basicSource;

  public final ValueSource cachedTaskSource;

  public final ValueSource cachedSignalSource;

  public final ValueSource commonSource;

  public final ValueSource moduleBoundSource;

  public final ValueSource packageTaskSource;

  public final ValueSource packageSignalSource;

  public final ValueSource contextValueSource;

  public final ValueSource baseSource;

  public final ValueSource activityValueSource;

  public final ValueSource timeConfigSource;

  public final ValueSource clientStateSource;

  public final ValueSource componentBoundSource;

  public final ValueSource appBoundSource;

  public final ValueSource activityStateSource;

  public final ValueSource callbackSource;

  public final ValueSource hookSource;

  public final ValueSource basicExtraSource;

  public final ValueSource usageSource;

  public final ValueSource fallbackSource;

  public final ValueSource scheduledHeaderSource;

  public final ValueSource commonSecondarySource;

  public final ValueSource utilSource;

  public final ValueSource contextReaderSource;

  public final ValueSource sharedSource;

  public final ValueSource contextStorageSource;

  /**
   * Fields are assigned in dependency order, and each factory receives sources assigned on earlier
   * lines. If a line moves above the assignment of one of its inputs, the code either fails to
   * compile (local aliases, blank finals read by simple name) or hands the factory null (a field
   * read through this).
   */
  public AppComponent3(
      ComponentModule module,
      setup.SetupSources setupSources,
      base.BaseSettings baseSettings,
      Registry registry,
      options.ComponentOptions componentOptions) {
    this.module = module;
    // The executor, scheduler and notifier come from static sources and are wrapped like most
    // sources here.
    this.executorProvider = CachedSource.wrap(ExecutorSources.EXECUTOR);
    this.scheduledExecutorSource = CachedSource.wrap(setup.SetupSources.SCHEDULER);
    // The scheduled executor handed out by this component is this derived source, not
    // scheduledExecutorSource.
    this.scheduledExecutor = androidx.appcompat.widget.d_2.b(scheduledExecutorSource, 14);
    this.notifierSource = CachedSource.wrap(events.EventSources.NOTIFIER);
    // CoreFactory is used again below with 0 to build queueSource, so the int argument separates
    // the two sources.
    this.headerSource = CachedSource.wrap(new CoreFactory(3));
    // contextSource and signalSource are left unwrapped, unlike the sources around them.
    this.contextSource = new ContextFactory(module);
    this.signalSource = new SignalFactory(contextSource);
    this.sessionSource = CachedSource.wrap(TraceSpans.o);
    // The client source depends on the signal and session sources, so it must follow both.
    this.clientSource = CachedSource.wrap(new ClientFactory(signalSource, sessionSource, 3));
    this.metricsSource = new MetricsFactory(module);
    this.storageSource = CachedSource.wrap(new StorageFactory(clientSource, 0));
    this.reportSource = CachedSource.wrap(new ReportFactory(2));
    this.deviceSource = new DeviceFactory(module);
    this.queueSource = CachedSource.wrap(new CoreFactory(0));
    this.requestSource = CachedSource.wrap(new internal.RequestFactory(module, 1));
    // Locals such as client, device, report and storage alias fields already assigned. They hold
    // the same source objects, so later calls can pass them in place of the fields.
    ValueSource client = this.clientSource;
    // The only field wrapped with SingleCachedSource instead of CachedSource; both adapterSource
    // and loaderSource consume it.
    this.builderSource = SingleCachedSource.wrap(new BuilderFactory(requestSource, 0));
    this.recorderSource = new binding.RecorderFactory(contextSource, metricsSource);
    binding.DefaultBinding defaultBinding = util.DefaultBindings.BINDING;
    ValueSource device = this.deviceSource;
    ValueSource report = this.reportSource;
    ValueSource storage = this.storageSource;
    // The adapter combines the builder and recorder sources, the static default binding and the
    // context. Many later factories take it through adapterAlias.
    this.adapterSource =
        CachedSource.wrap(
            new AdapterFactory(
                builderSource, recorderSource, defaultBinding, contextSource, 0));
    this.lookupSource =
        CachedSource.wrap(new LookupFactory(queueSource, adapterSource, 2));
    this.factorySource = CachedSource.wrap(TraceSpans.p);
    this.providerSource = CachedSource.wrap(new EntryFactory(factorySource, 0));
    // SetSource receives an empty first list and a second list whose single entry is
    // providerSource. trackerSource is then built on that set.
    int defaultSize = SetSource.DEFAULT_SIZE;
    List emptySources = Collections.emptyList();
    ArrayList sources = new ArrayList<>(1);
    sources.add(providerSource);
    this.storeSource = new SetSource(emptySources, sources);
    this.trackerSource = new TrackerFactory(storeSource);
    this.appSource =
        CachedSource.wrap(new AppFactory(contextSource, metricsSource, sessionSource, 1));
    ValueSource builder = this.builderSource;
    ValueSource executor = this.executorProvider;
    ValueSource adapter = this.adapterSource;
    ValueSource signal = this.signalSource;
    ValueSource metrics;
    ValueSource app;
    // The engine takes nine inputs. The embedded assignments metrics = and app = fill locals that
    // later factories reuse as metricsAlias and appAlias, so those locals must not be read above
    // this statement.
    this.engineSource =
        CachedSource.wrap(
            new EngineFactory(
                executorProvider,
                contextSource,
                device,
                client,
                scheduledExecutor,
                lookupSource,
                metrics = this.metricsSource,
                trackerSource,
                app = this.appSource));
    this.optionsSource = CachedSource.wrap(new OptionsFactory(0));
    this.toggleSource = CachedSource.wrap(new ToggleFactory(1));
    ValueSource metricsAlias;
    // metricsAlias is set here to the same source as metrics and is used from here on wherever a
    // metrics input is needed.
    this.cacheSource = CachedSource.wrap(new CacheFactory(contextSource, metricsAlias = metrics, 4));
    this.readerSource = CachedSource.wrap(new ReaderFactory(contextSource, 8));
    this.writerSource = CachedSource.wrap(new WriterFactory(contextSource, 7));
    // Must follow engineSource, since the engine state source wraps it together with the session
    // source.
    this.engineStateSource =
        CachedSource.wrap(new EngineStateFactory(engineSource, sessionSource, 3));
    this.signalStoreSource =
        CachedSource.wrap(new CollectorFactory(contextSource, device, cacheSource, 1));
    this.localeSource = new LocaleFactory(contextSource);
    ValueSource header = this.headerSource;
    ValueSource scheduler = this.scheduledExecutor;
    ValueSource context = this.contextSource;
    ValueSource locale;
    // Eight inputs, including the cache, reader, writer, engine state and signal store sources
    // built just above. The embedded assignment fills locale for the locale task factory later on.
    // getMetricsStore reads the result.
    this.metricsStoreSource =
        CachedSource.wrap(
            new MetricsStoreFactory(
                cacheSource,
                readerSource,
                writerSource,
                this.contextSource,
                metricsAlias,
                engineStateSource,
                signalStoreSource,
                locale = this.localeSource));
    this.settingsSource = new SettingsFactory(module);
    ValueSource appAlias;
    // The listener takes the context, app and metrics sources. The embedded assignment fills
    // appAlias, which the config store, loader, app bound and usage factories reuse.
    this.listenerSource =
        CachedSource.wrap(new ListenerFactory(context, appAlias = app, metricsAlias, 1));
    ValueSource adapterAlias;
    // The session config depends only on the adapter. Its source feeds the config store, monitor,
    // device info, consent and all signal factories, and getSessionConfig returns its value.
    this.sessionConfigSource = CachedSource.wrap(new SessionConfigFactory(adapterAlias = adapter, 7));
    // The config store draws on fourteen sources, so it has to stay after every one of them.
    // getConfigStore returns its value.
    this.configStoreSource =
        CachedSource.wrap(
            new ConfigStoreFactory(
                context,
                metricsAlias,
                client,
                storage,
                report,
                engineSource,
                optionsSource,
                toggleSource,
                metricsStoreSource,
                settingsSource,
                appAlias,
                signal,
                listenerSource,
                sessionConfigSource));
    // The task source feeds pipelineBaseSource together with the unwrapped monitor built from the
    // session config.
    this.taskSource =
        CachedSource.wrap(
            new TaskFactory(
                context,
                metricsAlias,
                scheduler,
                header,
                1));
    this.monitorSource = new MonitorFactory(sessionConfigSource);
    ValueSource headerAlias;
    this.pipelineBaseSource =
        CachedSource.wrap(new PipelineFactory(taskSource, monitorSource, headerAlias = header, 4));
    // getPipeline casts the adapted value, not the one from pipelineBaseSource, to Pipeline.
    this.pipelineSource = factory.Adapters.adapt(pipelineBaseSource, 11);
    // Wraps this while the constructor is still running. componentRef later hands the same source
    // to componentBoundSource.
    this.componentSource = new InstanceSource(this);
    this.moduleValueSource = CachedSource.wrap(new ModuleValueFactory(module, 0));
    // The derived value comes from the module value source and feeds the consent, value map and
    // request queue factories.
    this.derivedValueSource = androidx.appcompat.widget.d_2.b(moduleValueSource, 1);
    // setupSources is the constructor argument read here; it feeds the consent factory.
    this.sharedValueSource = new SharedValueFactory(setupSources);
    // WrappingFactory is reused below with consentBaseSource and argument 1 to build
    // consentStoreSource.
    this.wrappedContextSource =
        CachedSource.wrap(new internal.WrappingFactory(context, 14));
    ValueSource builderAlias;
    // The embedded assignment fills builderAlias, which deviceInfoSource also uses.
    this.loaderSource =
        CachedSource.wrap(
            new LoaderFactory(
                context,
                builderAlias = builder,
                appAlias,
                3));
    ValueSource loader = this.loaderSource;
    this.deviceInfoSource =
        CachedSource.wrap(
            new DeviceInfoFactory(
                context,
                wrappedContextSource,
                builderAlias,
                sessionConfigSource,
                1));
    this.mappedValueSource =
        CachedSource.wrap(new ValueMapFactory(derivedValueSource, 12));
    ValueSource sessionConfig = this.sessionConfigSource;
    ValueSource derivedValue;
    ValueSource mappedValue;
    // Consent takes ten inputs, among them deviceInfoSource and mappedValueSource built just
    // above. The embedded assignments fill derivedValue and mappedValue, which the request queue
    // reuses. getConsentStore reads the wrapped consentStoreSource, not this base.
    this.consentBaseSource =
        CachedSource.wrap(
            new ConsentFactory(
                context,
                executor,
                derivedValue = this.derivedValueSource,
                metricsAlias,
                sharedValueSource,
                wrappedContextSource,
                loader,
                sessionConfigSource,
                deviceInfoSource,
                mappedValue = this.mappedValueSource));
    this.consentStoreSource = CachedSource.wrap(new internal.WrappingFactory(consentBaseSource, 1));
    // The queue state and queue metrics sources are shared by the unwrapped queue builder and the
    // request queue. schedulerAlias is filled inside the queue builder call.
    this.queueStateSource = CachedSource.wrap(new internal.QueueStateFactory(context, adapterAlias));
    this.queueMetricsSource = CachedSource.wrap(new internal.QueueMetricsFactory(context, metricsAlias));
    ValueSource schedulerAlias;
    this.queueBuilderSource =
        new QueueFactory(schedulerAlias = scheduler, queueStateSource, queueMetricsSource, adapterAlias);
    ValueSource componentRef = this.componentSource;
    // The request queue takes twelve inputs, including the component source, consent store and
    // queue builder, so it must stay after all of them. getRequestQueue casts its value.
    this.requestQueueSource =
        CachedSource.wrap(
            new internal.RequestQueueFactory(
                componentSource,
                context,
                derivedValue,
                consentStoreSource,
                schedulerAlias,
                adapterAlias,
                loader,
                metricsAlias,
                queueBuilderSource,
                mappedValue,
                queueStateSource,
                queueMetricsSource));
    // getHeaderStore reads this source, which is derived from the adapter.
    this.headerStoreSource = androidx.appcompat.widget.d_2.b(adapterAlias, 0);
    this.adStorageSource = CachedSource.wrap(TraceSpans.q);
    this.contextSignalSource = CachedSource.wrap(new signals.ContextSignalFactory(context));
    // One wrapped state source is shared by the unwrapped reader, writer and state task factories,
    // which therefore see the same upstream source.
    this.stateSource = CachedSource.wrap(new StateFactory(0));
    this.stateReaderSource = new StateReaderFactory(stateSource);
    ValueSource headerRef;
    // The embedded assignment fills headerRef, which every signal factory below takes as its
    // header input.
    this.headerMapSource = CachedSource.wrap(new ValueMapFactory(headerRef = headerAlias, 9));
    this.stateWriterSource = new StateWriterFactory(stateSource);
    this.appInfoTaskSource = new AppInfoTaskFactory(context);
    ValueSource sessionConfigRef;
    // From here the signal sources mostly follow one shape: an unwrapped task factory built on the
    // context or another source, then a wrapped factory taking that task, headerRef,
    // sessionConfigRef and an int. The embedded assignment here fills sessionConfigRef for all of
    // them.
    this.appInfoSignalSource =
        CachedSource.wrap(
            new PipelineFactory(
                appInfoTaskSource,
                headerRef,
                sessionConfigRef = sessionConfig,
                2));
    this.secondaryExecutorSource = CachedSource.wrap(ExecutorSources.SECONDARY);
    this.displayTaskSource = new DisplayTaskFactory(context);
    this.displaySignalSource =
        CachedSource.wrap(new DisplaySignalFactory(displayTaskSource, headerRef, sessionConfigRef, 5));
    this.defaultTimeSource = CachedSource.wrap(time.TimeConfig.DEFAULT_SOURCE);
    ValueSource metricsRef;
    // The locale task takes the context, metrics and locale sources. The embedded assignment fills
    // metricsRef for the metrics task and usage factories.
    this.localeTaskSource =
        new LocaleTaskFactory(
            context, metricsRef = metricsAlias, locale);
    this.localeSignalSource =
        CachedSource.wrap(
            new LocaleSignalFactory(localeTaskSource, headerRef, sessionConfigRef, 1));
    this.networkTaskSource = new NetworkTaskFactory(context);
    this.networkSignalSource =
        CachedSource.wrap(new NetworkSignalFactory(networkTaskSource, headerRef, sessionConfigRef, 2));
    this.storageTaskSource = new StorageTaskFactory(context);
    this.storageSignalSource =
        CachedSource.wrap(
            new CollectorFactory(
                storageTaskSource,
                headerRef,
                sessionConfigRef,
                2));
    // Unwrapped StateFactory with 5, separate from the wrapped stateSource built with 0.
    this.extraStateSource = new StateFactory(5);
    this.headerLookupSource = CachedSource.wrap(new LookupFactory(headerRef, sessionConfigRef, 5));
    this.headerValueSource = CachedSource.wrap(new ValueMapFactory(headerRef, 10));
    this.stateTaskSource = new StateTaskFactory(stateSource);
    this.stateSignalSource =
        CachedSource.wrap(
            new StateSignalFactory(
                stateTaskSource,
                headerRef,
                sessionConfigRef,
                2));
    this.deviceTaskSource = new DeviceTaskFactory(context);
    this.deviceSignalSource =
        CachedSource.wrap(
            new internal.DeviceSignalFactory(
                deviceTaskSource,
                headerRef,
                sessionConfigRef,
                3));
    this.metricsTaskSource = new MetricsTaskFactory(metricsRef);
    this.metricsSignalSource =
        CachedSource.wrap(
            new ListenerFactory(
                metricsTaskSource,
                headerRef,
                sessionConfigRef,
                3));
    // The wrapped basic source feeds the cached task. basicExtraSource further down is an
    // unwrapped BasicFactory with 3.
    this.basicSource = CachedSource.wrap(new BasicFactory(2));
    this.cachedTaskSource = new CachedTaskFactory(context, basicSource);
    this.cachedSignalSource =
        CachedSource.wrap(
            new LoaderFactory(
                cachedTaskSource,
                headerRef,
                sessionConfigRef,
                1));
    this.commonSource = CachedSource.wrap(factory.CommonSources.PRIMARY);
    this.moduleBoundSource = CachedSource.wrap(new internal.ModuleBoundFactory(module, 1));
    this.packageTaskSource = new PackageTaskFactory(context);
    this.packageSignalSource =
        CachedSource.wrap(new PackageSignalFactory(packageTaskSource, headerRef, sessionConfigRef, 2));
    this.contextValueSource = new ContextValueFactory(context);
    this.baseSource = CachedSource.wrap(base.BaseSources.DEFAULT);
    this.activityValueSource = CachedSource.wrap(androidx.activity.n.z);
    // ComponentFactory with kind 0 builds a new time.TimeConfig on each get(), and this source is
    // left unwrapped, so each read yields a fresh TimeConfig.
    this.timeConfigSource = new ComponentFactory(0);
    this.clientStateSource =
        CachedSource.wrap(
            new ClientStateFactory(
                client,
                0));
    // componentRef is componentSource, so this factory reaches the component through the source
    // rather than directly.
    this.componentBoundSource = new ComponentBoundFactory(componentRef);
    ValueSource appRef;
    this.appBoundSource =
        new AppBoundFactory(context, appRef = appAlias);
    this.activityStateSource = CachedSource.wrap(FactoryRecord.t);
    // The callback and hook sources receive this directly. callbackSourceOf and hookSourceOf
    // expose them.
    this.callbackSource = new ComponentCallbackSource(this);
    this.hookSource = new ComponentHookSource(this);
    this.basicExtraSource = new BasicFactory(3);
    this.usageSource =
        CachedSource.wrap(new UsageFactory(context, metricsRef, appRef));
    this.fallbackSource = new FallbackFactory(0);
    this.scheduledHeaderSource = new ScheduledHeaderFactory(schedulerAlias, headerRef);
    this.commonSecondarySource = CachedSource.wrap(factory.CommonSources.SECONDARY);
    this.utilSource = CachedSource.wrap(util.UtilSources.DEFAULT);
    // ReaderFactory and StorageFactory appear again with the context and other ints, giving
    // sources distinct from readerSource and storageSource.
    this.contextReaderSource = CachedSource.wrap(new ReaderFactory(context, 0));
    this.sharedSource = CachedSource.wrap(setup.SetupSources.SHARED);
    this.contextStorageSource = CachedSource.wrap(new StorageFactory(context, 8));
  }

  @Override
  public final ExecutorSources newExecutorSources() {
    // Returns a new instance on each call.
    return new ExecutorSources();
  }

  @Override
  public final TimedScheduler newTimedScheduler() {
    // Both values are fetched on each call and cast, so a source yielding another type fails here
    // with ClassCastException.
    ScheduledExecutorService service = (ScheduledExecutorService) scheduledExecutor.get();
    time.TimeSource timeSource = (time.TimeSource) headerSource.get();
    return new TimedScheduler(service, timeSource);
  }

  /**
   * Like the other static accessors below, returns the source field itself, not its value; callers
   * call get() when they need the value.
   */
  public static ValueSource stateWriterSourceOf(AppComponent3 instance) {
    return instance.stateWriterSource;
  }

  public static ValueSource engineSourceOf(AppComponent3 instance) {
    return instance.engineSource;
  }

  public static ValueSource listenerSourceOf(AppComponent3 instance) {
    return instance.listenerSource;
  }

  public static ValueSource sessionConfigSourceOf(AppComponent3 instance) {
    return instance.sessionConfigSource;
  }

  public static ValueSource scheduledExecutorOf(AppComponent3 instance) {
    return instance.scheduledExecutor;
  }

  public static ValueSource optionsSourceOf(AppComponent3 instance) {
    return instance.optionsSource;
  }

  public static ValueSource metricsSourceOf(AppComponent3 instance) {
    return instance.metricsSource;
  }

  public static ValueSource hookSourceOf(AppComponent3 instance) {
    return instance.hookSource;
  }

  public static ValueSource callbackSourceOf(AppComponent3 instance) {
    return instance.callbackSource;
  }

  public static ValueSource contextSourceOf(AppComponent3 instance) {
    return instance.contextSource;
  }

  public static ValueSource appSourceOf(AppComponent3 instance) {
    return instance.appSource;
  }

  @Override
  public final SessionBuilder newSessionBuilder() {
    // Creates a new builder on each call; getSessionBuilder does the same.
    return new SessionBuilder(component);
  }

  @Override
  public final AdStorage getAdStorage() {
    // Casts whatever adStorageSource yields to AdStorage.
    return (AdStorage) adStorageSource.get();
  }

  @Override
  public final ConsentStore getConsentStore() {
    return (ConsentStore) consentStoreSource.get();
  }

  @Override
  public final SessionTracker getSessionTracker() {
    // The session tracker is the value of appSource, built from the context, metrics and session
    // sources.
    return (SessionTracker) appSource.get();
  }

  @Override
  public final Pipeline getPipeline() {
    // Reads the adapted pipeline source.
    return (Pipeline) pipelineSource.get();
  }

  @Override
  public final Executor getExecutor() {
    return (Executor) executorProvider.get();
  }

  @Override
  public final ScheduledExecutorService getScheduledExecutor() {
    return (ScheduledExecutorService) scheduledExecutor.get();
  }

  @Override
  public final ConfigStore getConfigStore() {
    // Reads the config store source, which pulls in fourteen upstream sources.
    return (ConfigStore) configStoreSource.get();
  }

  @Override
  public final LoadBuilder newLoadBuilder() {
    return new LoadBuilder(component);
  }

  @Override
  public final RenderBuilder newRenderBuilder() {
    return new RenderBuilder(component);
  }

  @Override
  public final EventBuilder newEventBuilder() {
    return new EventBuilder(component);
  }

  @Override
  public final SignalBuilder newSignalBuilder() {
    return new SignalBuilder(component);
  }

  @Override
  public final QueryBuilder newQueryBuilder() {
    return new QueryBuilder(component);
  }

  @Override
  public final SessionConfig getSessionConfig() {
    // Returns the value of the same session config source that the signal factories use.
    return (SessionConfig) sessionConfigSource.get();
  }

  @Override
  public final ReportBuilder newReportBuilder() {
    return new ReportBuilder(component);
  }

  @Override
  public final MetricsStore getMetricsStore() {
    return (MetricsStore) metricsStoreSource.get();
  }

  @Override
  public final SignalStore getSignalStore() {
    return (SignalStore) signalStoreSource.get();
  }

  @Override
  public final DeviceInfo getDeviceInfo() {
    return (DeviceInfo) deviceInfoSource.get();
  }

  @Override
  public final internal.HeaderStore getHeaderStore() {
    return (internal.HeaderStore) headerStoreSource.get();
  }

  @Override
  public final builders.ClientBuilder getClientBuilder() {
    // Despite the get prefix, builds a new ClientBuilder on each call.
    return new builders.ClientBuilder(component);
  }

  @Override
  public final internal.RequestQueue getRequestQueue() {
    return (internal.RequestQueue) requestQueueSource.get();
  }

  @Override
  public final RequestBuilder newRequestBuilder(RequestParams requestParams) {
    // Passes the caller's params along with the component; nothing is cached.
    return new RequestBuilder(component, requestParams);
  }

  @Override
  public final SessionBuilder getSessionBuilder() {
    return new SessionBuilder(component);
  }

  @Override
  public final ViewBuilder newViewBuilder() {
    return new ViewBuilder(component);
  }

  @Override
  public final CacheBuilder newCacheBuilder() {
    return new CacheBuilder(component);
  }
}
