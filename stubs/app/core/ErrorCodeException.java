package app.core;

/** Stand-in for a Google Mobile Ads internal: an exception with an error code. */
public class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
