package app.core;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: an executor. */
public interface SdkExecutor extends Executor {
}
