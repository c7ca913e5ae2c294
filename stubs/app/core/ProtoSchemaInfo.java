package app.core;

/** Stand-in for protobuf-lite's RawMessageInfo under another Google Mobile Ads name (MessageSchema's twin). */
public class ProtoSchemaInfo extends MessageSchema {

    public ProtoSchemaInfo(MessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
