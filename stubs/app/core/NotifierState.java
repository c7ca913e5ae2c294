package app.core;

/** Stand-in for a Google Mobile Ads internal: a notifier's state. */
public class NotifierState {
}
