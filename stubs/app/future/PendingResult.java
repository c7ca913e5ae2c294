package app.future;

/** Stand-in for Guava's ListenableFuture as bundled in Google Mobile Ads, under another name: a task's pending result. */
public interface PendingResult extends ObservableFuture {
}
