package ads.tasks;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.core.tf;

import ads.tasks.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlsCallable implements Callable {
    public final q_2 owner;
    public final List uris;
    public final app.wrapper.ObjectWrapper viewWrapper;

    public ImpressionUrlsCallable(q_2 owner, List uris, app.wrapper.ObjectWrapper viewWrapper) {
        this.owner = owner;
        this.uris = uris;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        q_2 owner = this.owner;
        List list = this.uris;
        app.wrapper.ObjectWrapper wrapper = this.viewWrapper;
        tf signals = owner.p.b;
        // With no tf the signals are "", which fails the check below.
        String viewSignals = signals == null ? "" : signals.e(owner.o, (View) f5.b_2.j0(wrapper), null);
        // Without view signals the whole call fails, and no URLs are returned.
        if (TextUtils.isEmpty(viewSignals)) {
            throw new Exception("Failed to get view signals.");
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            // Only URLs passing s4 get the "ms" parameter. Others are kept unchanged but logged.
            if (owner.s4(uri)) {
                uri = q_2.A4(uri, "ms", viewSignals);
            } else {
                h4.k_2.g("Not a Google URL: " + String.valueOf(uri));
            }
            arrayList.add(uri);
        }
        // An empty input list ends in an exception rather than an empty result.
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        throw new Exception("Empty impression URLs result.");
    }
}
