package y6;

/** Stand-in for the User Messaging Platform's FormError: a code and a message. */
public class d_2 {
    public final int code;
    public final String message;

    public d_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
