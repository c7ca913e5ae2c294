package ads.tasks;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Mobile Ads internal: a pool of entries and waiting requests, keyed by a Boolean. */
public class AdPool {
    public final Map entries = new HashMap();
    public final Map waitingRequests = new HashMap();
    public Context context;

    public void dispatch(PoolEntry entry, Pair request, boolean immediate) {
    }
}
