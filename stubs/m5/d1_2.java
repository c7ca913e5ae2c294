package m5;

import com.google.android.ump.FormError;

/** Stand-in for the User Messaging Platform's FormError builder. */
public class d1_2 {
    private final int code;
    private final String message;

    public d1_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
