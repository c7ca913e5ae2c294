package errors;

/** Stand-in for a Google Mobile Ads internal: an error's code, message and domain, with an optional cause and extra. */
public class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorInfo cause;
    public final Object extra;

    public ErrorInfo(int code, String message, String domain, ErrorInfo cause, Object extra) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.extra = extra;
    }
}
