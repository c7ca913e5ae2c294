package app.core;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException under another Google Mobile Ads name: a bad message. */
public class ProtocolMessageException extends IOException {

    public ProtocolMessageException(String message) {
        super(message);
    }
}
