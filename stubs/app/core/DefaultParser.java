package app.core;

/** Stand-in for protobuf-lite's DefaultInstanceBasedParser as shrunk into Google Mobile Ads. */
public class DefaultParser implements MessageParser {
}
