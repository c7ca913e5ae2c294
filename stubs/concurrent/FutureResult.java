package concurrent;

import app.core.ResultFuture;
import app.future.PendingResult;

/** Stand-in for a Google Mobile Ads internal: the settable future that a task executor hands back. */
public class FutureResult extends ResultFuture implements PendingResult {
}
