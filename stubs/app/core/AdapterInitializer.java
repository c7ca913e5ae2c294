package app.core;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for a Google Mobile Ads internal: the mediation adapter initializer and what it holds. */
public class AdapterInitializer {
    public Context context;
    public Executor callbackExecutor;
    public Executor adapterExecutor;
    public ScheduledExecutorService timeoutScheduler;
    public AdapterFactory adapterFactory;
    public AdapterStatusListener statusListener;
    public ErrorSink errorSink;
    public TraceReporter traceReporter;
    public final StatusLog statusLog = new StatusLog();

    public void updateAdapterStatus(String name, boolean ready, String description, int latency) {
    }

    /** Creates adapters by class name. */
    public interface AdapterFactory {
        AdapterWrapper create(String name, JSONObject config) throws AdapterCreationException;
    }

    /** Takes initialization errors. */
    public interface ErrorSink {
        void onError(Throwable error);
    }

    /** The adapter status log. */
    public static class StatusLog {
        public final List<Map<String, String>> entries = new ArrayList<>();

        public void record(String name) {
        }

        public Map<String, String> newEntry() {
            return new HashMap<>();
        }
    }
}
