package app.client;

/** Stand-in for Google Mobile Ads' internal client factory (ClientApi). */
public class ClientFactory {

    ClientFactory() {
    }
}
