/*
 * Runs one of ten small actions picked by kind, treating target and argument as whatever types
 * that action needs, so a wrong pairing fails with a ClassCastException in run. The actions cover
 * debug-signal linking, loading a URL into a WebView, starting measurement, launching an overlay,
 * posting work to the background executor, parsing adapter settings and starting each adapter,
 * forwarding request and player events, reacting to a consent failure, and delivering a job
 * result. Three constructors fill the same three fields: one takes target first, one takes
 * argument first, and one builds a WebView-destroy task from a holder.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbry;
import com.zenvonix.hd.mobilemousepadonscreen.ACApplication;
import com.zenvonix.hd.mobilemousepadonscreen.SplashActivity;

import ads.SplashConsentFailListener;

import app.analytics.EventProxy;
import app.client.ClientTask;
import app.client.FlagConfig;
import app.client.RemoteStubFactory;

import com.google.android.ump.FormError;
import app.core.AdExecutorService;
import app.core.AdExecutors;
import app.core.AdFlag;
import app.core.AdFlags;
import app.core.AdRequestEvent;
import app.core.AdRuntimeState;
import app.core.AdapterConfig;
import app.core.AdapterConfigListener;
import app.core.AdapterCreationException;
import app.core.AdapterInitCallback;
import app.core.AdapterInitTask;
import app.core.AdapterInitTimeout;
import app.core.AdapterInitializer;
import app.core.AdapterStatusListener;
import app.core.AdapterStatusUpdater;
import app.core.AdapterWrapper;
import app.core.AllCompleteCallback;
import app.core.CrashReporter;
import app.core.DelegatingExecutor;
import app.core.EventProxyAdapter;
import app.core.EventRelay;
import app.collect.FixedList;
import app.core.FutureUtils;
import app.core.MalformedConfigEvent;
import app.core.MeasurementManager;
import app.core.PlatformInfo;
import app.core.PlayerEvent;
import app.core.RequestDispatcher;
import app.core.ResultFuture;
import app.core.TaskHost;
import app.core.TaskRunnable;
import app.core.TraceReporter;
import app.core.TraceSpan;
import app.core.WebViewHolder;
import app.core.WebViewLoader;
import app.future.ObservableFuture;
import app.internal.ReversedArgs;
import app.measurement.MeasurementClient;
import app.overlay.OverlayLauncher;
import app.services.AdServices;
import app.tasks.CompletionListener;
import app.tasks.CompletionListenerImpl;
import app.tasks.Job;
import app.tasks.ListenerRegistration;
import app.util.LoadException;
import app.util.Logger;
import app.util.RemoteModuleLoader;
import app.wrapper.Wrapped;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small tasks, selected by {@code kind}, on the two objects it was given.
 */
public final class ActionTask implements Runnable {
    /**
     * Values 0 to 9 each have their own branch in run, and every other value goes to the default
     * branch that delivers a job result to a completion listener.
     */
    public final int kind;
    /**
     * The object each branch reads alongside target; its type depends on kind, and some branches
     * ignore it.
     */
    public final Object argument;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 looks up the link state for this context, app id and ad unit, and shows
                // the link prompt when the device is not linked. Only when it is linked is a
                // kind-1 ClientTask run on the given executor.
                AdRequestInfo adRequestInfo = (AdRequestInfo) this.target;
                AdExecutorService executor = (AdExecutorService) this.argument;
                DebugSignalLinker linker = AdServices.INSTANCE.debugSignals;
                if (!linker.isLinked(adRequestInfo.context, adRequestInfo.appId, adRequestInfo.adUnitId)) {
                    linker.promptLink(adRequestInfo.context, adRequestInfo.appId, adRequestInfo.adUnitId);
                } else {
                    ClientTask clientTask = new ClientTask(adRequestInfo, 1);
                    executor.execute(clientTask);
                }
            return;
            case 1:
                WebViewLoader loader = (WebViewLoader) this.target;
                String url = (String) this.argument;
                loader.webView.loadUrl(url);
            return;
            case 2:
                // Kind 2 starts measurement for the app id in argument, unless the flag that
                // disables measurement init is set, in which case it does nothing.
                Context context2 = (Context) this.target;
                String appId = (String) this.argument;
                // Flags are initialized from the context first so that the lookups below read
                // loaded values.
                AdFlags.init(context2);
                AdFlag disabledFlag = AdFlags.MEASUREMENT_INIT_DISABLED;
                FlagConfig flagConfig = FlagConfig.INSTANCE;
                if (!((Boolean) flagConfig.values.get(disabledFlag)).booleanValue()) {
                    Bundle bundle = new Bundle();

                    bundle.putBoolean("measurementEnabled", ((Boolean) flagConfig.values.get(AdFlags.MEASUREMENT_ENABLED)).booleanValue());

                    // When storage is denied, both the ad and analytics storage keys are set to
                    // denied; otherwise neither key is present in the bundle.
                    if (((Boolean) flagConfig.values.get(AdFlags.DENY_STORAGE)).booleanValue()) {
                        bundle.putString("ad_storage", "denied");
                        bundle.putString("analytics_storage", "denied");
                    }

                    Objects.requireNonNull(context2, "null reference");
                    // Double-checked creation under the class lock keeps one shared client. Only
                    // the first caller's context, app id and bundle are used, and later calls with
                    // another app id reuse that client.
                    if (MeasurementClient.instance == null) {
                        synchronized (MeasurementClient.class) {
                            if (MeasurementClient.instance == null) {
                                MeasurementClient.instance = new MeasurementClient(context2, "FA-Ads", "am", appId, bundle);
                            }
                        }
                    }

                    EventProxy eventProxy = MeasurementClient.instance.eventProxy;

                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((MeasurementManager) RemoteModuleLoader.load(context2, "com.google.android.gms.ads.measurement.DynamiteMeasurementManager", new RemoteStubFactory(3))).initialize(new Wrapped<>(context2), new EventProxyAdapter(eventProxy));
                    } catch (RemoteException | NullPointerException | LoadException remoteError) {
                        // A failure to load the remote module or to call it is logged and not
                        // rethrown, so the client created above stays in place without remote
                        // initialization.
                        Logger.reportError("#007 Could not call remote method.", remoteError);
                    }

                }
            return;
            case 3:
                zzbry overlaySource = (zzbry) this.argument;
                OverlayLauncher.launch(overlaySource.context, (AdOverlayInfoParcel) this.target, true);
            return;
            // Kind 4 wraps target and argument in a kind-4 TaskRunnable and runs it on the
            // executor behind the BACKGROUND delegating executor.
            case 4:
                ((DelegatingExecutor) AdExecutors.BACKGROUND).delegate.execute(new TaskRunnable((TaskHost) this.target, (Runnable) this.argument, 4));
            return;
            case 5:
                // Kind 5 parses adapter settings from the JSON string and starts one timed
                // initialization per adapter key. One span covers the whole pass, and each adapter
                // gets its own span.
                AdapterConfigListener configListener = (AdapterConfigListener) this.target;
                String json = (String) this.argument;
                AdapterInitializer initializer = configListener.initializer;
                TraceSpan span = app.core.TraceSpans.newSpan(initializer.context, 5);
                span.start();
                try {
                    ArrayList futureList = new ArrayList();
                    // The path initializer_settings.config must exist. For example,
                    // {"initializer_settings":{"config":{"A":{"data":[{"format":"banner","data":{"k":"v"}}]}}}}
                    // yields one adapter A with one AdapterConfig of format banner and extras k=v.
                    JSONObject config = new JSONObject(json).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (true) {
                        if (!keys.hasNext()) {
                            // This runs only after every key has been handled. With an empty
                            // config the callback gets an empty future list, and its
                            // AdapterStatusUpdater receives the overall span.
                            FixedList futures = FixedList.copyOf(futureList);
                            new AllCompleteCallback(futures, false, initializer.callbackExecutor, new AdapterStatusUpdater(initializer, span, 0));
                            break;
                        }
                        String next = keys.next();
                        TraceSpan adapterSpan = app.core.TraceSpans.newSpan(initializer.context, 5);
                        adapterSpan.start();
                        adapterSpan.setName(next);
                        // The timeout listener and the init callback for one adapter are given the
                        // same lock object and the same ResultFuture.
                        Object lock = new Object();
                        ResultFuture result = new ResultFuture();
                        // The adapter's future is the result wrapped with a timeout of
                        // ADAPTER_INIT_TIMEOUT_SECONDS, scheduled on the initializer's timeout
                        // scheduler.
                        ObservableFuture future = FutureUtils.withTimeout(result, ((Long) FlagConfig.INSTANCE.values.get(AdFlags.ADAPTER_INIT_TIMEOUT_SECONDS)).longValue(), TimeUnit.SECONDS, initializer.timeoutScheduler);
                        initializer.statusLog.record(next);
                        AdapterStatusListener statusListener = initializer.statusListener;
                        Objects.requireNonNull(statusListener);
                        statusListener.dispatch(new app.core.AdapterStatusEvent(next, 6));
                        // The start time is taken before creation and is handed to both the
                        // timeout listener and the callback.
                        long startTime = AdServices.INSTANCE.clock.now();
                        future.addListener(new AdapterInitTimeout(initializer, lock, result, next, startTime, adapterSpan), initializer.callbackExecutor);
                        futureList.add(future);
                        AdapterInitCallback callback = new AdapterInitCallback(initializer, lock, next, startTime, adapterSpan, result);
                        JSONObject adapterJson = config.optJSONObject(next);
                        ArrayList adapterConfigs = new ArrayList();
                        // A key without an object value gives an empty config list. If one data
                        // item is malformed, the inner catch keeps the items parsed before it; for
                        // example, valid items 0 and 1 followed by a non-object item 2 give two
                        // configs.
                        if (adapterJson != null) {
                            try {
                                JSONArray data = adapterJson.getJSONArray("data");
                                for (int index = 0; index < data.length(); index++) {
                                    JSONObject item = data.getJSONObject(index);
                                    // A missing format becomes an empty string. Each extras value
                                    // is stored as a string through optString, and a missing item
                                    // data object gives empty extras.
                                    String format = item.optString("format", "");
                                    JSONObject itemData = item.optJSONObject("data");
                                    Bundle extras = new Bundle();
                                    if (itemData != null) {
                                        Iterator<String> dataKeys = itemData.keys();
                                        while (dataKeys.hasNext()) {
                                            String key = dataKeys.next();
                                            extras.putString(key, itemData.optString(key, ""));
                                        }
                                    }
                                    adapterConfigs.add(new AdapterConfig(format, extras));
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        // The adapter is marked not ready with an empty description before
                        // creation is attempted.
                        initializer.updateAdapterStatus(next, false, "", 0);
                        try {
                            // Every adapter is created with an empty JSON object. The init task
                            // then runs on the adapter executor with the parsed configs.
                            AdapterWrapper adapter = initializer.adapterFactory.create(next, new JSONObject());
                            initializer.adapterExecutor.execute(new AdapterInitTask(initializer, next, callback, adapter, adapterConfigs));
                        } catch (AdapterCreationException creationError) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                String message = "Failed to create Adapter.";
                                // The exception message is added only when the
                                // detailed-adapter-errors flag is on. Either way the failure goes
                                // through the same callback a started adapter would use.
                                if (((Boolean) FlagConfig.INSTANCE.values.get(AdFlags.DETAILED_ADAPTER_ERRORS)).booleanValue()) {
                                    message = "Failed to create Adapter. " + creationError.getMessage();
                                }
                                callback.onInitializationFailed(message);
                            } catch (RemoteException callbackError) {
                                // A failure inside the failure callback is only logged.
                                Logger.errorWithCause("", callbackError);
                            }
                        }
                    }
                } catch (JSONException parseError) {
                    // The per-adapter parsing catches its own errors, so this branch is reached
                    // when the string is not JSON or lacks initializer_settings.config. Before
                    // throwing, no adapter has been started or recorded.
                    AdLog.logDebugWithThrowable("Malformed CLD response", parseError);
                    AdapterStatusListener failureListener = initializer.statusListener;
                    Objects.requireNonNull(failureListener);
                    failureListener.dispatch(new MalformedConfigEvent());
                    // The malformed-config entry is appended to the status log while holding its
                    // lock, and only when the reporting flag is on.
                    synchronized (initializer.statusLog) {
                        if (((Boolean) FlagConfig.INSTANCE.values.get(AdFlags.REPORT_MALFORMED_CONFIG)).booleanValue()) {
                            Map entry = initializer.statusLog.newEntry();
                            entry.put("action", "aaia");
                            entry.put("aair", "MalformedJson");
                            initializer.statusLog.entries.add(entry);
                        }
                    }
                    initializer.errorSink.onError(parseError);
                    AdRuntimeState runtimeState = AdServices.INSTANCE.runtimeState;
                    CrashReporter.create(runtimeState.context, runtimeState.versionInfo).report(parseError, "AdapterInitializer.updateAdapterStatus");
                    TraceReporter traceReporter = initializer.traceReporter;
                    // On this path the overall span is marked failed and reported here. On success
                    // it is handed to AdapterStatusUpdater instead.
                    span.setError(parseError);
                    span.setSuccess(false);
                    traceReporter.report(span.build());
                }
            return;
            case 6:
                // Kind 6 passes the request event to the dispatcher's manager listener.
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                AdRequestEvent requestEvent = (AdRequestEvent) this.argument;
                dispatcher.manager.listener.onRequest(requestEvent);
            return;
            case 7:
                ((WebView)this.target).destroy();
            return;
            case 8:
                // Kind 8 hands the player event to the relay's target.
                EventRelay relay = (EventRelay) this.target;
                PlayerEvent playerEvent = (PlayerEvent) this.argument;
                Objects.requireNonNull(relay);
                int sdkVersion = PlatformInfo.SDK_VERSION;
                relay.target.deliver(playerEvent);
            return;
            case 9:
                // Kind 9 handles a consent form error. The splash activity shows an ad unless ads
                // have been removed, in which case it schedules the next screen.
                SplashConsentFailListener splashConsentFailListener = (SplashConsentFailListener) this.target;
                FormError consentError = (FormError) this.argument;
                consentError.getMessage();
                SplashActivity splashActivity = splashConsentFailListener.activity;
                int i = SplashActivity.defaultCode;
                Objects.requireNonNull(splashActivity);
                if (!ACApplication.isAdsRemoved()) {
                    splashActivity.loadAndShowAd();
                } else {
                    splashActivity.scheduleNextScreen();
                }
            return;
            default:
                // The registration lock is held while reading the listener and invoking its
                // callback. A null listener means the job's result is not fetched or delivered.
                synchronized (((ListenerRegistration) this.argument).lock) {
                    CompletionListener listener = ((ListenerRegistration) this.argument).listener;
                    if (listener != null) {
                        Object result = ((Job) this.target).getResult();
                        ((CompletionListenerImpl) listener).callback.onComplete(result);
                    }
                }
            return;
        }
    }

    /**
     * The target comes first here; the four-argument constructor takes argument first.
     */
    public ActionTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Like the three-argument constructor, but takes the two objects in reverse order.
    public ActionTask(Object argument, Object target, int kind, ReversedArgs marker) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The holder's WebView becomes the target for kind 7, and the holder is stored as argument,
     * which that branch does not read.
     */
    public ActionTask(WebViewHolder holder) {
        this.kind = 7;
        this.target = holder.webView;
        this.argument = holder;
    }
}
