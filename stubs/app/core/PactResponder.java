package app.core;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads internal: builds the Custom Tab session's replies and posts them on its channel. */
public class PactResponder {
    public final Channel channel = new Channel();

    public JSONObject buildErrorResponse(String sessionId, String error) throws JSONException {
        return new JSONObject().put("sessionId", sessionId).put("error", error);
    }

    public JSONObject buildSignalResponse(String sessionId, String signal) throws JSONException {
        return new JSONObject().put("sessionId", sessionId).put("signal", signal);
    }

    /** The Custom Tab session's message channel; nothing is sent here. */
    public static class Channel {
        public void post(String message, Bundle extras) {
        }
    }
}
