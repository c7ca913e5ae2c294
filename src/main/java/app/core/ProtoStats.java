/*
 * A message holding eight long values, each starting at -1, with a bit mask recording which values
 * have been set. dispatch answers generic requests by method ordinal: a status byte, schema info,
 * new instances, builders, the shared default instance and a lazily created parser. The default
 * instance is created and registered once when the class loads, and newBuilder starts from it. The
 * static setters each store a value and set its bit.
 */
package app.core;

public final class ProtoStats extends MessageBase implements ProtoMessageContract {
    /**
     * Bits used by the setters: 1 for the first value, 4 third, 8 fourth, 16 fifth, 32 sixth.
     */
    private int presenceBits;
    private long firstValue = -1L;
    private long secondValue = -1L;
    private long thirdValue = -1L;
    private long fourthValue = -1L;
    private long fifthValue = -1L;
    private long sixthValue = -1L;
    private long seventhValue = -1L;
    private long eighthValue = -1L;

    @Override
    public final Object dispatch(ProtoMethod method, Object argument, Object extra) {
        // Ordinals 0 to 6 are handled; any other ordinal falls through to
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoStats();
            case 4:
                return new ProtoStatsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: the lock is taken only while the
                // parser is unset, and the second check makes threads that wait on the lock reuse
                // the parser stored by the first one.
                ProtoParser currentParser = parser;
                if (currentParser == null) {
                    synchronized (ProtoStats.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultProtoParser();
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
        }
        throw new UnsupportedOperationException();
    }

    private static volatile ProtoParser parser;
    private static final ProtoStats DEFAULT_INSTANCE;

    public static ProtoStatsBuilder newBuilder() {
        return (ProtoStatsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, before newBuilder or getDefaultInstance can return it.
        ProtoStats protoStats = new ProtoStats();
        DEFAULT_INSTANCE = protoStats;
        ProtoMessage.registerDefault(ProtoStats.class, protoStats);
    }

    /**
     * Example: on a fresh message, setFirstValue then setThirdValue leaves presenceBits at 5,
     * which is 1 combined with 4.
     */
    public static void setFirstValue(ProtoStats protoStats, long value) {
        protoStats.presenceBits |= 1;
        protoStats.firstValue = value;
    }

    public static void setThirdValue(ProtoStats protoStats, long value) {
        protoStats.presenceBits |= 4;
        protoStats.thirdValue = value;
    }

    public static void setFourthValue(ProtoStats protoStats, long value) {
        protoStats.presenceBits |= 8;
        protoStats.fourthValue = value;
    }

    public static void setFifthValue(ProtoStats protoStats, long value) {
        protoStats.presenceBits |= 16;
        protoStats.fifthValue = value;
    }

    public static void setSixthValue(ProtoStats protoStats, long value) {
        protoStats.presenceBits |= 32;
        protoStats.sixthValue = value;
    }
}
