package ads.tasks;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Mobile Ads internal: a pool of entries and waiting requests, keyed by a Boolean. */
public class o0_2 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public Context c;

    public void d(q0_2 entry, Pair request, boolean immediate) {
    }
}
