package app.core;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder as bundled in Google Mobile Ads. */
public interface MessageView {

    /** The message's default instance; none here. */
    default Message toMessage() {
        return null;
    }
}
