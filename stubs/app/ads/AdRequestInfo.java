package app.ads;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the debug-signals request (context, ids and debug token). */
public class AdRequestInfo {
    public Context context;
    public String appId;
    public String adUnitId;
    public String debugToken;
    public int state;

    /** Acts on a change of state; nothing to do here. */
    public void update() {
    }
}
