package x3;

/** Stand-in for Google Mobile Ads' AdError: a code and a message. */
public class b_2 {
    public final int code;
    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
