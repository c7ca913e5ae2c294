package app.core;

import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads internal: a JSON response with its ad dictionary. */
public class u11 {
    public final JSONObject json;
    public final v30 dictionary;

    public u11(JSONObject json, v30 dictionary) {
        this.json = json;
        this.dictionary = dictionary;
    }
}
