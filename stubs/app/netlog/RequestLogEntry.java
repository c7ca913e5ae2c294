package app.netlog;

/** Stand-in for a Google Mobile Ads internal: a network log entry for a request (url, method, headers, body). */
public class RequestLogEntry {
    public final String url;
    public final String method;
    public final Object headers;
    public final Object body;

    public RequestLogEntry(String url, String method, Object headers, Object body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
