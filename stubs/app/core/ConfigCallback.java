package app.core;

import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads internal: the callback for a loaded config. */
public interface ConfigCallback {

    void onConfigLoaded(JSONObject json);
}
