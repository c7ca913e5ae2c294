package app.core;

/** Stand-in for a Google Mobile Ads internal: an owner whose {@code sink} takes a string. */
public class StringSinkOwner {
    public StringSink sink;

    /** Takes a string; it does nothing here. */
    public static class StringSink {
        public void accept(String value) {
        }
    }
}
