package app.util;

import app.core.ErrorListener;

/** Stand-in for a Google Mobile Ads internal: a request's error listener, also used as a log entry for a body. */
public class RequestCallbacks implements ErrorListener {
    public final Object value;

    public RequestCallbacks(Object value) {
        this.value = value;
    }
}
