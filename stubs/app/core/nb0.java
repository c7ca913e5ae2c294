package app.core;

import java.util.Map;

/** Stand-in for a Google Mobile Ads internal: a video owner whose {@code m} takes commands. */
public class nb0 {
    public Commands m;

    /** Takes a command; it does nothing here. */
    public static class Commands {
        public void a(String name, Map params) {
        }
    }
}
