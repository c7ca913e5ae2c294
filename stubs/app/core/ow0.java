package app.core;

/** Stand-in for a Google Mobile Ads internal: an owner whose {@code d} takes a string. */
public class ow0 {
    public StringSink d;

    /** Takes a string; it does nothing here. */
    public static class StringSink {
        public void i(String value) {
        }
    }
}
