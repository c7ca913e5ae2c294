package app.util;

/** Stand-in for a Google Mobile Ads internal: the network event log. Logging is off and nothing is recorded. */
public class NetworkEventLogger {

    public NetworkEventLogger(String name) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public void logEvent(String event, Object entry) {
    }

    public void logResponse(String body) {
    }
}
