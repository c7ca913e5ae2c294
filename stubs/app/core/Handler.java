package app.core;

/** Stand-in for a Google Mobile Ads internal: a handler interface with no members (not android.os.Handler). */
public interface Handler {
}
