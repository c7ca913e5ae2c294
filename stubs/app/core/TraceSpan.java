package app.core;

/** Stand-in for a Google Mobile Ads internal: a trace span and its builder. */
public class TraceSpan {
    public String name;
    public Throwable error;
    public boolean success;

    public void start() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public TraceSpan build() {
        return this;
    }
}
