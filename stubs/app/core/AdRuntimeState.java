package app.core;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the SDK's runtime state (context and version info). */
public class AdRuntimeState {
    public Context context;
    public Object versionInfo;
}
