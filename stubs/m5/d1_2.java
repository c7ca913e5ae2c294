package m5;

/** Stand-in for the User Messaging Platform's FormError builder. */
public class d1_2 {
    private final int code;
    private final String message;

    public d1_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public y6.d_2 a() {
        return new y6.d_2(code, message);
    }
}
