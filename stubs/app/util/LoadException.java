package app.util;

/** Stand-in for Play services' DynamiteModule.LoadingException: a remote module could not be loaded. */
public class LoadException extends Exception {

    public LoadException(String message) {
        super(message);
    }
}
