/*
 * Signals a protocol message tag carrying an invalid wire type, with fixed message.
 */
package app.core;

public final class InvalidWireTypeException extends ProtocolMessageException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
