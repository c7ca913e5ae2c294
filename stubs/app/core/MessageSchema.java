package app.core;

/** Stand-in for protobuf-lite's RawMessageInfo as bundled in Google Mobile Ads: a message's field layout. */
public class MessageSchema {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchema(MessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
