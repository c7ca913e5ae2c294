package app.core;

/** Stand-in for a Google Mobile Ads internal: a message that TypeBuilder builds. */
public class TypeSummary extends MessageBase {
    private static final TypeSummary DEFAULT_INSTANCE = new TypeSummary();

    public static TypeSummary defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
