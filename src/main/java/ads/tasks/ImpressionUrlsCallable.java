/*
 * Builds the impression URL list for a native ad and tags each Google URL with the view's signals.
 * The view is unwrapped from viewWrapper, and the signals come from the owner's ViewSignalSource.
 * The call fails with an Exception when the signals are empty or the resulting list is empty.
 * Input order is kept.
 */
package ads.tasks;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.core.ViewSignalSource;

import ads.tasks.NativeAdOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlsCallable implements Callable {
    public final NativeAdOwner owner;
    public final List uris;
    public final app.wrapper.ObjectWrapper viewWrapper;

    public ImpressionUrlsCallable(NativeAdOwner owner, List uris, app.wrapper.ObjectWrapper viewWrapper) {
        this.owner = owner;
        this.uris = uris;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        NativeAdOwner owner = this.owner;
        List list = this.uris;
        app.wrapper.ObjectWrapper wrapper = this.viewWrapper;
        ViewSignalSource signals = owner.signalSource.source;
        // With no ViewSignalSource the signals are "", which fails the check below.
        String viewSignals = signals == null ? "" : signals.getViewSignals(owner.context, (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper), null);
        if (TextUtils.isEmpty(viewSignals)) {
            throw new Exception("Failed to get view signals.");
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            // Only URLs passing isGoogleUrl get the "ms" parameter. Others are kept unchanged but logged.
            if (owner.isGoogleUrl(uri)) {
                uri = NativeAdOwner.appendQueryParameter(uri, "ms", viewSignals);
            } else {
                app.util.Logger.warn("Not a Google URL: " + String.valueOf(uri));
            }
            arrayList.add(uri);
        }
        // Every input URI is added whether or not it was tagged, so this exception is reached only
        // when the input list itself is empty.
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        throw new Exception("Empty impression URLs result.");
    }
}
