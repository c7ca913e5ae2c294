package logging;

/** Stand-in for a Google Mobile Ads internal: the SDK's client log, app.util.Logger under another name. */
public class ClientLog extends app.util.Logger {

    public static void error(String message, Throwable error) {
        reportError(message, error);
    }
}
