package app.core;

/** Stand-in for protobuf-lite's DefaultInstanceBasedParser under another Google Mobile Ads name (DefaultParser's twin). */
public class DefaultProtoParser extends DefaultParser implements ProtoParser {
}
