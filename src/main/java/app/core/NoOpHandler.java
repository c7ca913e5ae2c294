/*
 * Implements Handler with an empty body and declares no members.
 */
package app.core;

public final class NoOpHandler implements Handler {
}
