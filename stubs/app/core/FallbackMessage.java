package app.core;

/** Stand-in for a Google Mobile Ads internal: a message that FallbackView builds. */
public class FallbackMessage extends MessageBase {
    private static final FallbackMessage DEFAULT_INSTANCE = new FallbackMessage();

    public static FallbackMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
