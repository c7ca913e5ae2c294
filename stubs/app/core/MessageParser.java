package app.core;

/** Stand-in for protobuf's Parser as bundled in Google Mobile Ads. */
public interface MessageParser {
}
