/*
 * Saves a loaded JSON config into the shared RuntimeConfig, but only when it is non-null and the
 * config-JSON caching flag in the current client settings reads true.
 */
package app.core;

import org.json.JSONObject;

public final class ConfigListener implements ConfigCallback {
    public final RuntimeConfig config;

    public ConfigListener(RuntimeConfig config) {
        this.config = config;
    }

    @Override
    public final void onConfigLoaded(JSONObject json) {
        if (json != null && ((Boolean) app.client.ClientSettings.current.flagStore.read(Flags.CONFIG_JSON_CACHING)).booleanValue()) {
            RuntimeConfig config = this.config;
            // The write happens under the config object's monitor, so code that synchronizes on
            // the same object sees the new JSON.
            synchronized (config) {
                config.json = json;
            }
        }
    }
}
