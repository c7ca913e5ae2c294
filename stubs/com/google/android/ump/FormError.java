package com.google.android.ump;

/** Stand-in for the User Messaging Platform's FormError: a code and a message. */
public class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** ErrorCode: the error code values. */
    public @interface ErrorCode {
        /**
         * INTERNET_ERROR (2) and TIME_OUT (4) are absent here, though the library defines them as
         * well.
         */
        int INTERNAL_ERROR = 1;
        int INVALID_OPERATION = 3;
    }
}
