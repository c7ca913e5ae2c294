package app.core;

/** Stand-in for protobuf's ByteString as bundled in Google Mobile Ads: a fixed run of bytes. */
public class ByteValue {
    public static final ByteValue EMPTY = new ArrayByteValue(new byte[0]);
}
