package app.core;

/** Stand-in for a Google Mobile Ads internal: a type that SessionController names. */
public class Ping {
}
