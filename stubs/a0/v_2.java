package a0;

/** Stand-in for AndroidX WebKit's WebViewFeature: {@code i} is isFeatureSupported; no compat feature is here. */
public final class v_2 {
    public static boolean i(String feature) {
        return false;
    }
}
