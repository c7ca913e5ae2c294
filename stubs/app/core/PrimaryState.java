package app.core;

/** Stand-in for a Google Mobile Ads internal: a state object that ServiceProvider pairs with an executor. */
public class PrimaryState {
}
