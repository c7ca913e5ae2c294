package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's sender. */
public interface Sender {

    void putHeader(String key, String value);
}
