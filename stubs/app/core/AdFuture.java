package app.core;

import java.util.concurrent.Future;

/** Stand-in for a Google Mobile Ads internal: the SDK's future type (a Future). */
public interface AdFuture<V> extends Future<V> {
}
