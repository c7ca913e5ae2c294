package androidx.lifecycle;

/** Stand-in for a Google Mobile Ads internal that R8 put under this name: adapter status events merged by kind. */
public class q_2 {
    public final Object obj;
    public final int kind;

    public q_2(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }
}
