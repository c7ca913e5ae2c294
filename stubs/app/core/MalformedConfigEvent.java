package app.core;

/** Stand-in for a Google Mobile Ads internal: the event of a malformed adapter config. */
public class MalformedConfigEvent {
}
