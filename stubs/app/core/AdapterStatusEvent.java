package app.core;

/** Stand-in for a Google Mobile Ads internal: adapter status events merged by kind. */
public class AdapterStatusEvent {
    public final Object obj;
    public final int kind;

    public AdapterStatusEvent(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }
}
