package d4;

import app.core.AdFlag;

/** Stand-in for a Google Mobile Ads internal: the flag registry and its store. Every flag reads as its default. */
public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final FlagStore flagStore = new FlagStore();

    /** The flag store. */
    public static class FlagStore {
        public Object getValue(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
