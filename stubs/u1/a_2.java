package u1;

/** Stand-in for AndroidX WebKit's WebView feature: {@code d} says whether the WebView supports it; none here. */
public class a_2 {
    public boolean d() {
        return false;
    }
}
