package c4;

import android.content.Context;
import android.webkit.CookieManager;

import app.ads.s1_2;
import app.core.b70;

/** Stand-in for a Google Mobile Ads internal: the SDK's service singleton. */
public class u_2 {
    public static final u_2 D = new u_2();

    public final s1_2 c = new s1_2();
    public final Cookies e = new Cookies();
    public final b70 g = new b70();

    /** The cookie helper; {@code a} gives the CookieManager, or null where there is none. */
    public static class Cookies {
        public CookieManager a(Context context) {
            try {
                return CookieManager.getInstance();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
