/*
 * Message type whose behavior comes from dynamicMethod, which returns an object chosen by the
 * MethodKind ordinal. One default instance is created and registered with MessageBase during class
 * initialization. getDefaultInstance and case 5 return that instance, and case 6 returns a single
 * parser shared by all callers.
 */
package app.core;

public final class ProtoMessage extends MessageBase implements MessageView {

    private static volatile MessageParser parser;

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.register(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField;

    private String text_ = "";

    /**
     * Ordinals 0 to 6 each return something: 0 the byte 1, 1 null, 2 a MessageSchema over the
     * default instance, 3 a new instance, 4 a MessageBuilder given 1, 5 the default instance, 6
     * the parser. Any other ordinal throws UnsupportedOperationException.
     */
    @Override public final Object dynamicMethod(
            MethodKind method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", ""};
                return new MessageSchema(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new ProtoMessage();
            case 4: {
                return new MessageBuilder(1);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser.
                MessageParser parser = ProtoMessage.parser;
                // Checked again inside the class lock so that two threads racing here create only
                // one DefaultParser; the volatile field publishes it.
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = ProtoMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser();
                            ProtoMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
