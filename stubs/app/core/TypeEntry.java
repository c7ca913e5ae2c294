package app.core;

/** Stand-in for a Google Mobile Ads internal: a message that TypeBuilder builds. */
public class TypeEntry extends MessageBase {
    private static final TypeEntry DEFAULT_INSTANCE = new TypeEntry();

    public static TypeEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
