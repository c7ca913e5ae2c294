package app.ui;

/** Stand-in for a Google Mobile Ads internal: an initial state object. */
public class InitialState {
}
