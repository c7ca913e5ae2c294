/*
 * Starts from a default message chosen by i: 1 gives details, 2 a summary, 3 a descriptor, and any
 * other value an entry.
 */
package app.core;

public final class TypeBuilder extends MessageBuilder implements MessageView {
    public TypeBuilder(int i) {
        super((i == 1 ? TypeDetails.defaultInstance() : i == 2 ? TypeSummary.defaultInstance() : i == 3 ? TypeDescriptor.defaultInstance() : TypeEntry.defaultInstance()));
    }
}
