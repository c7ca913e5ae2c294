package app.core;

import app.future.ObservableFuture;

/** Stand-in for a Google Mobile Ads internal: something that refreshes and gives a future of the result. */
public interface Refresher {

    ObservableFuture refresh(boolean force);
}
