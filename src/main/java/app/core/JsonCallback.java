/*
 * Receives a response object and casts it to JSONObject; non-JSONObject arguments throw
 * ClassCastException.
 */
package app.core;

import org.json.JSONObject;

public final class JsonCallback implements ResponseCallback {
    @Override
    public final void onJsonReceived(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
    }
}
