package app.core;

/** Stand-in for a Google Mobile Ads internal: an owner whose {@code c} takes a string. */
public class qm1 {
    public StringSink c;

    /** Takes a string; it does nothing here. */
    public static class StringSink {
        public void i(String value) {
        }
    }
}
