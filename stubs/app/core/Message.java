package app.core;

/** Stand-in for protobuf-lite's MessageLite as bundled in Google Mobile Ads: a message, its size and its bytes. */
public interface Message extends MessageView {

    int size();

    ByteValue toByteValue();
}
