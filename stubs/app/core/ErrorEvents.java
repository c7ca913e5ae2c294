package app.core;

/** Stand-in for a Google Mobile Ads internal: an event of a given kind that carries a payload. */
public class ErrorEvents {
    public final int kind;
    public final Object payload;

    public ErrorEvents(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public static ErrorEvents create(int kind, Object payload) {
        return new ErrorEvents(kind, payload);
    }
}
