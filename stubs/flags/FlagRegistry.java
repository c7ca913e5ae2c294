package flags;

import app.core.AdFlag;

/** Stand-in for a Google Mobile Ads internal: the flag registry and its reader. Every flag reads as its default. */
public class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Reader reader = new Reader();

    /** The value registered for a code; none is registered here, so always 0. */
    public static int lookup(int code) {
        return 0;
    }

    /** The flag reader. */
    public static class Reader {
        public Object read(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
