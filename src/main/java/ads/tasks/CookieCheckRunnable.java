package ads.tasks;

import android.content.Context;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import ads.tasks.o0_2;
import ads.tasks.q0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Pooled entries and waiting requests are keyed by whether the view accepts third-party cookies.
 */
public final class CookieCheckRunnable implements Runnable {
    public final o0_2 pool;
    public final Object view;
    public final Pair request;

    public CookieCheckRunnable(o0_2 pool, Object view, Pair request) {
        this.pool = pool;
        this.view = view;
        this.request = request;
    }

    @Override
    public final void run() {
        boolean z;
        o0_2 pool = this.pool;
        Object obj = this.view;
        Pair pair = this.request;
        Objects.requireNonNull(pool);
        if (obj instanceof WebView) {
            Context context = pool.c;
            CookieManager manager = c4.u_2.D.e.a(context);
            // A non-WebView, or no CookieManager, counts as not accepting.
            z = manager != null ? manager.acceptThirdPartyCookies((WebView) obj) : false;
        } else {
            z = false;
        }
        q0_2 entry = (q0_2) pool.a.get(Boolean.valueOf(z));
        // With no entry, or one where a() is true, the request waits in that key's list. Otherwise
        // it is handed straight to d().
        if (entry == null || entry.a()) {
            List list = (List) pool.b.get(Boolean.valueOf(z));
            // Each key's list is created on first use.
            if (list == null) {
                list = new ArrayList();
                Map map = pool.b;
                Boolean key = Boolean.valueOf(z);
                map.put(key, list);
            }
            list.add(pair);
            return;
        }
        pool.d(entry, pair, true);
    }
}
