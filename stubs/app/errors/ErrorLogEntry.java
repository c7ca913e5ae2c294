package app.errors;

/** Stand-in for a Google Mobile Ads internal: a network log entry for a request error. */
public class ErrorLogEntry {
    public final Object error;

    public ErrorLogEntry(Object error) {
        this.error = error;
    }
}
