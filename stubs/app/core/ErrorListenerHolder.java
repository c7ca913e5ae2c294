package app.core;

/** Stand-in for a Play services internal: a listener holder whose target takes an error. */
public class ErrorListenerHolder {
    public Target target;

    /** Takes the error; it does nothing here. */
    public static class Target {
        public void onError(Exception error) {
        }
    }
}
