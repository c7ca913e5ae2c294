package z6;

import java.util.concurrent.Future;

/** Stand-in for a Google Mobile Ads internal: the SDK's future type (a Future). */
public interface a_2<V> extends Future<V> {
}
