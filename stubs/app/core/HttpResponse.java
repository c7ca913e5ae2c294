package app.core;

import java.util.Map;

/** Stand-in for Volley's NetworkResponse as bundled in Google Mobile Ads: status, headers and body. */
public class HttpResponse {
    public int statusCode;
    public Map headers;
    public byte[] data;
}
