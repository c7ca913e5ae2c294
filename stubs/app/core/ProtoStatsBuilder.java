package app.core;

/** Stand-in for a Google Mobile Ads internal: the builder of ProtoStats. */
public class ProtoStatsBuilder extends MessageBuilder {

    public ProtoStatsBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
