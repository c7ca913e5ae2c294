package app.core;

/** Stand-in for a Google Mobile Ads internal: a message that TypeBuilder builds. */
public class TypeDescriptor extends MessageBase {
    private static final TypeDescriptor DEFAULT_INSTANCE = new TypeDescriptor();

    public static TypeDescriptor defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
