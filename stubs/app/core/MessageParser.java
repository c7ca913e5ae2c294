package app.core;

/** Stand-in for protobuf's Parser as shrunk into Google Mobile Ads. */
public interface MessageParser {
}
