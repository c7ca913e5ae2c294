package app.core;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: the SDK's executor service. */
public interface AdExecutorService extends Executor {
}
