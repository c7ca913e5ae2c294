package app.core;

import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads internal: the SDK's runtime config, kept as json. */
public class RuntimeConfig {
    public JSONObject json;
}
