package app.client;

import app.core.AdFlag;

/** Stand-in for a Google Mobile Ads internal: the flag store. Every flag reads as its default. */
public class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig();

    public final Values values = new Values();

    /** The flag values. */
    public static class Values {
        public Object get(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
