package app.core;

/** Stand-in for a Play services internal: a client; {@code disconnect} does nothing here. */
public class ApiClient {
    public void disconnect() {
    }
}
