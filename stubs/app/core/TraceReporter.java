package app.core;

/** Stand-in for a Google Mobile Ads internal: the trace reporter. Nothing is reported here. */
public class TraceReporter {

    public void report(TraceSpan span) {
    }
}
