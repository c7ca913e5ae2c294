package app.core;

/** Stand-in for a Google Mobile Ads internal: a type that SessionFactory names. */
public class SessionParams {
}
