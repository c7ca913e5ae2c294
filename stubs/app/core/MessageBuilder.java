package app.core;

/** Stand-in for protobuf-lite's GeneratedMessageLite.Builder as bundled in Google Mobile Ads: a message's builder. */
public class MessageBuilder {
    public MessageBase message;

    /** A builder with no message yet; the int only picks this overload. */
    public MessageBuilder(int unused) {
    }

    public MessageBuilder(MessageBase defaultInstance) {
        // Protobuf-lite's Builder starts from a new mutable copy; this one writes into the default
        // instance.
        this.message = defaultInstance;
    }

    /** Would copy the message before a write; the message here is written in place. */
    public void ensureMutable() {
    }
}
