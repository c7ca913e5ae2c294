package app.defaults;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Google Mobile Ads internal: the shared defaults and their loader, which loads none here. */
public class DefaultsHolder {
    public static final DefaultsHolder shared = new DefaultsHolder();

    public final Loader loader = new Loader();

    /** The defaults' loader. */
    public static class Loader {
        public List load() {
            return Collections.emptyList();
        }
    }
}
