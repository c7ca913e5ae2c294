/*
 * HTTP request that sends an optional body and headers, decodes the response bytes into a string
 * using the charset named in Content-Type, and completes a ResponseCallback future with that
 * string. The network logger records the string before the future completes.
 */
package app.ads;

import app.core.CacheEntry;
import app.core.CacheHeaders;
import app.core.ErrorListener;
import app.core.HttpRequest;
import app.core.HttpResponse;
import app.core.ParsedResponse;
import app.core.ResultFuture;
import app.util.NetworkEventLogger;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * A {@link HttpRequest} that decodes its response body as a string.
 */
public final class ByteArrayRequest extends HttpRequest {

    public final Map headers;
    public final byte[] body;
    public final ResponseCallback callback;
    public final NetworkEventLogger listener;
    
    public final Object lock = new Object();

    /**
     * @param url URL of the request to make
     * @param callback receives the decoded response
     * @param errorListener Error listener
     */
    public ByteArrayRequest(int method, String url, ResponseCallback callback, ErrorListener errorListener, byte[] body, Map headers, NetworkEventLogger listener) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final ParsedResponse parseNetworkResponse(HttpResponse response) {
        String parsed;
        try {
            byte[] data = response.data;
            Map headers = response.headers;
            // This default applies when there are no headers, no Content-Type header, or no
            // charset parameter.
            String charset = "ISO-8859-1";
            if (headers != null) {
                String contentTypeValue = (String)headers.get("Content-Type");
                if (contentTypeValue != null) {
                    // For "text/html; charset=UTF-8" the parts are "text/html" and "
                    // charset=UTF-8"; trimming the second gives the pair charset and UTF-8. The
                    // match is case-sensitive, so "Charset=" is ignored.
                    String[] params = contentTypeValue.split(";", 0);
                    // The first part is the MIME type; only the parameters after it may name a charset.
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default decoding.
            parsed = new String(response.data);
        }

        // Cache metadata is derived from the same response and returned alongside the string.
        CacheEntry entry = CacheHeaders.parse(response);
        return new ParsedResponse(parsed, entry);
    }

    @Override
    public final void deliverResponse(Object response) {
        listener.logResponse((String)response);

        ResultFuture callback;
        synchronized (lock) {
            callback = this.callback;
        }

        // The future is completed outside the lock, after the response has been logged.
        callback.complete((String)response);
    }

    @Override
    public final Map getHeaders() {
        // Absent headers are reported as an empty map rather than null.
        if (headers == null) 
            return Collections.emptyMap();
        
        return headers;
    }
    
    @Override
    public final byte[] getBody() {
        if (body == null) 
            return null;
        
        return body;
    }
}
