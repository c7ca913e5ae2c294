/*
 * Builds RecordMessage values through chained setters. Each setter calls ensureMutable before
 * writing its field on the held message, then returns the same builder. The BuilderToken
 * constructor ignores the token and starts from RecordMessage's default instance.
 */
package app.core;

import app.shared.BuilderToken;

public final class RecordBuilder extends MessageBuilder implements MessageView {
    public RecordBuilder() {
        super(unsupported());
    }

    public RecordBuilder(BuilderToken token) {
        super(RecordMessage.getDefaultInstance());
    }

    // The no-argument constructor always fails before the base class is set up.
    private static RecordMessage unsupported() {
        throw null;
    }

    /**
     * Returning this lets calls chain, as in new
     * RecordBuilder(token).setIntValue(1).setNameValue(name).
     */
    public final RecordBuilder setLongValue(long value) {
        ensureMutable();
        RecordMessage.setLongValue((RecordMessage) this.message, value);
        return this;
    }

    public final RecordBuilder setIntValue(int i) {
        ensureMutable();
        RecordMessage.setIntValue((RecordMessage) this.message, i);
        return this;
    }

    public final RecordBuilder setStringValue(String str) {
        ensureMutable();
        RecordMessage.setStringValue((RecordMessage) this.message, str);
        return this;
    }

    public final RecordBuilder setNameValue(String str) {
        ensureMutable();
        RecordMessage.setNameValue((RecordMessage) this.message, str);
        return this;
    }
}
