package app.core;

/** Stand-in for a Google Mobile Ads internal: a value wrapper chosen by kind. */
public class ResultValue {
    public final Object value;
    public final int kind;

    public ResultValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
