package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Stand-in for a Google Mobile Ads internal: the view-signals source. It has no signals here. */
public class ViewSignalSource {
    public String getViewSignals(Context context, View view, Activity activity) {
        return "";
    }
}
