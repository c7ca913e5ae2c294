package app.core;

/** Stand-in for protobuf's LiteralByteString as bundled in Google Mobile Ads: a ByteValue over an array. */
public class ArrayByteValue extends ByteValue {
    public final byte[] bytes;

    public ArrayByteValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
