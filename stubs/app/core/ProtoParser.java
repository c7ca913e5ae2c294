package app.core;

/** Stand-in for protobuf's Parser under another Google Mobile Ads name (MessageParser's twin). */
public interface ProtoParser extends MessageParser {
}
