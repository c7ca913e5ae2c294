package app.client;

/** Stand-in for a Google Mobile Ads internal: the factory of a remote module's binder stub. */
public class RemoteStubFactory {
    public final int kind;

    public RemoteStubFactory(int kind) {
        this.kind = kind;
    }
}
