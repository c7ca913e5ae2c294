/*
 * Exception carrying a message, an optional cause and an integer error code, passed to
 * ErrorCodeException.
 */
package app.core;

public final class SignalException extends ErrorCodeException {
    @Deprecated
    public SignalException(String str) {
        this(str,null,2000);
    }

    public SignalException(String signalError, Throwable cause, int errorCode) {
        super(signalError, cause, errorCode);
    }
}
