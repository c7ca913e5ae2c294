package app.future;

/** Stand-in for Guava's ListenableFuture as shrunk into Google Mobile Ads, under another name: a task's pending result. */
public interface PendingResult extends ObservableFuture {
}
