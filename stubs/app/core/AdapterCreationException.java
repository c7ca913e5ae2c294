package app.core;

/** Stand-in for a Google Mobile Ads internal: a mediation adapter could not be created. */
public class AdapterCreationException extends Exception {

    public AdapterCreationException(String message) {
        super(message);
    }
}
