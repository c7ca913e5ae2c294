package app.client;

import app.core.AdFlag;

/** Stand-in for a Google Mobile Ads internal: the client settings and their flag store. Every flag reads as its default. */
public class ClientSettings {
    public static final ClientSettings current = new ClientSettings();

    public final FlagStore flagStore = new FlagStore();

    /** The flag store. */
    public static class FlagStore {
        public Object read(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
