package app.client;

/** Stand-in for Google Mobile Ads' internal client registry that holds the client factory. */
public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientFactory clientFactory = new ClientFactory();

    private ClientRegistry() {
    }
}
