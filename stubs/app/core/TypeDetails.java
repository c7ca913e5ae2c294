package app.core;

/** Stand-in for a Google Mobile Ads internal: a message that TypeBuilder builds. */
public class TypeDetails extends MessageBase {
    private static final TypeDetails DEFAULT_INSTANCE = new TypeDetails();

    public static TypeDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
