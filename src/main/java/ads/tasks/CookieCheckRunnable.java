/*
 * Routes a pending request to one of two pool entries, keyed by whether the view accepts
 * third-party cookies. The key is true only for a WebView that has an available CookieManager
 * reporting acceptance. Any other view, or a missing manager, yields false. If the entry for that
 * key is idle, the request is dispatched at once; otherwise it joins the pool's waitingRequests
 * under the same key.
 */
package ads.tasks;

import android.content.Context;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import ads.tasks.AdPool;
import ads.tasks.PoolEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CookieCheckRunnable implements Runnable {
    public final AdPool pool;
    public final Object view;
    public final Pair request;

    public CookieCheckRunnable(AdPool pool, Object view, Pair request) {
        this.pool = pool;
        this.view = view;
        this.request = request;
    }

    @Override
    public final void run() {
        boolean z;
        AdPool pool = this.pool;
        Object obj = this.view;
        Pair pair = this.request;
        Objects.requireNonNull(pool);
        if (obj instanceof WebView) {
            Context context = pool.context;
            CookieManager manager = app.services.AdServices.INSTANCE.cookies.getCookieManager(context);
            z = manager != null ? manager.acceptThirdPartyCookies((WebView) obj) : false;
        } else {
            z = false;
        }
        PoolEntry entry = (PoolEntry) pool.entries.get(Boolean.valueOf(z));
        // With no entry, or one where isBusy() is true, the request waits in that key's list. Otherwise
        // it is handed straight to dispatch().
        if (entry == null || entry.isBusy()) {
            List list = (List) pool.waitingRequests.get(Boolean.valueOf(z));
            // The waiting list for a key is created on the first request queued under it, and
            // later requests append to the same list in arrival order.
            if (list == null) {
                list = new ArrayList();
                Map map = pool.waitingRequests;
                Boolean key = Boolean.valueOf(z);
                map.put(key, list);
            }
            list.add(pair);
            return;
        }
        pool.dispatch(entry, pair, true);
    }
}
