package app.core;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Volley's Request as bundled in Google Mobile Ads: an HTTP request. Nothing is sent here. */
public abstract class HttpRequest {
    public final int method;
    public final String url;
    public final ErrorListener errorListener;

    public HttpRequest(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract ParsedResponse parseNetworkResponse(HttpResponse response);

    public abstract void deliverResponse(Object response);

    public Map getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }
}
