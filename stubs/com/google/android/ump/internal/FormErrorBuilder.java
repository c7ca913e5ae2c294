package com.google.android.ump.internal;

import com.google.android.ump.FormError;

/** Stand-in for the User Messaging Platform's FormError builder. */
public class FormErrorBuilder {
    private final int code;
    private final String message;

    public FormErrorBuilder(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError build() {
        return new FormError(code, message);
    }
}
