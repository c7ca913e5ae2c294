package u1;

/** Stand-in for AndroidX WebKit's features: {@code b} is GET_WEB_VIEW_CLIENT, {@code a} the unsupported-feature error. */
public class j_2 {
    public static final a_2 b = new a_2();

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("Not supported by this WebView");
    }
}
