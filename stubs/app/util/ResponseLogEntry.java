package app.util;

import java.util.Map;

/** Stand-in for a Google Mobile Ads internal: a network log entry for a response's status and headers. */
public class ResponseLogEntry {
    public final int statusCode;
    public final Map headers;

    public ResponseLogEntry(int statusCode, Map headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
