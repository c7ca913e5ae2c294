package app.core;

import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads internal: a JSON response with its ad dictionary. */
public class AdJsonResponse {
    public final JSONObject json;
    public final AdDictionary dictionary;

    public AdJsonResponse(JSONObject json, AdDictionary dictionary) {
        this.json = json;
        this.dictionary = dictionary;
    }
}
