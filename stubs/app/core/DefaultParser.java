package app.core;

/** Stand-in for protobuf-lite's DefaultInstanceBasedParser as bundled in Google Mobile Ads. */
public class DefaultParser implements MessageParser {
}
