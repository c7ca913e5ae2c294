package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for protobuf-lite's GeneratedMessageLite as bundled in Google Mobile Ads: the message base class. */
public class MessageBase {
    private static final Map<Class<?>, MessageBase> DEFAULTS = new ConcurrentHashMap<>();

    /** Records a message class's default instance. */
    public static void register(Class<?> type, MessageBase defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** The same as {@link #register}, under another name. */
    public static void registerDefault(Class<?> type, MessageBase defaultInstance) {
        register(type, defaultInstance);
    }

    /** Answers what the message is asked for; a message that does not override it answers null. */
    public Object dynamicMethod(MethodKind method, Object arg0, Object arg1) {
        // In protobuf-lite this method is abstract, so every generated message must implement it.
        return null;
    }

    public Object createBuilder() {
        return dynamicMethod(MethodKind.NEW_BUILDER, null, null);
    }
}
