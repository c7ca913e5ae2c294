package app.core;

/** Stand-in for a Google Mobile Ads internal: a value wrapper chosen by kind. */
public class za1 {
    public final Object value;
    public final int kind;

    public za1(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
