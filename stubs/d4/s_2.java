package d4;

import app.core.AdFlag;

/** Stand-in for a Google Mobile Ads internal: the client settings, whose flag store {@code c} reads every flag as its default. */
public class s_2 {
    public static final s_2 d = new s_2();

    public final FlagStore c = new FlagStore();

    /** The flag store. */
    public static class FlagStore {
        public Object a(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
