/*
 * GET request that passes the raw HTTP response, not a decoded body, to a ResultFuture. When
 * network event logging is enabled, it logs the request, the status and headers, an error event
 * for non-2xx codes, and the body.
 */
package app.ads;

import app.core.CacheEntry;
import app.core.CacheHeaders;
import app.core.HttpRequest;
import app.core.HttpResponse;
import app.core.ParsedResponse;
import app.core.ResultFuture;
import app.errors.ErrorLogEntry;
import app.netlog.RequestLogEntry;
import app.util.NetworkEventLogger;
import app.util.RequestCallbacks;
import app.util.ResponseLogEntry;

import java.util.Map;
import java.util.Objects;

public final class NetworkRequest extends HttpRequest {

    public final ResultFuture listener;
    public final NetworkEventLogger logger;
	
    /**
     * @param url URL to fetch.
     * @param listener Listener to receive the raw response
     */
    public NetworkRequest(String url, Map headers, ResultFuture listener) {
        // Method 0 is logged as GET below. The same future, wrapped in RequestCallbacks, serves as
        // the error listener.
        super(0, url, new RequestCallbacks(listener));
        this.listener = listener;
        
        // The logger is created even when logging is disabled; each use checks isEnabled first.
        logger = new NetworkEventLogger(null);
        
        if (NetworkEventLogger.isEnabled()) {
            logger.logEvent("onNetworkRequest", new RequestLogEntry(url, "GET", null, null));
        }
    }

    @Override
    public final ParsedResponse parseNetworkResponse(HttpResponse response) {
        CacheEntry cacheEntry = CacheHeaders.parse(response);
        // The whole response is passed through unchanged as the parsed result, together with its
        // cache metadata.
        return new ParsedResponse(response, cacheEntry);
    }

    @Override
    public final void deliverResponse(Object response) {
    	HttpResponse httpResponse = (HttpResponse) response;
    	
    	Map headers = httpResponse.headers;
    	int statusCode = httpResponse.statusCode;
    	
    	if (NetworkEventLogger.isEnabled()) {
    	    NetworkEventLogger eventLogger = logger;
    	    Objects.requireNonNull(eventLogger);
    		eventLogger.logEvent("onNetworkResponse",  new ResponseLogEntry(statusCode, headers));
    		
    		
    		// A status outside 200 to 299, such as 404, is only logged as an error; the response
    		// is still delivered below.
    		if (statusCode < 200 || statusCode >= 300) {
                logger.logEvent("onNetworkRequestError", new ErrorLogEntry(null));
    		}
    	}
    	
        byte[] data = httpResponse.data;
        
        // The body is logged only when it is non-null.
        if (NetworkEventLogger.isEnabled() && data != null) {
            logger.logEvent("onNetworkResponseBody", new RequestCallbacks(data));
        }
    	
    	
        // The future completes with the full response for any status code.
        listener.complete(httpResponse);
    }
}
