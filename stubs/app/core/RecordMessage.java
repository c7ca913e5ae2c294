package app.core;

/** Stand-in for a Google Mobile Ads internal: the message that RecordBuilder fills. */
public class RecordMessage extends MessageBase {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    public long longValue;
    public int intValue;
    public String stringValue = "";
    public String nameValue = "";

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLongValue(RecordMessage message, long value) {
        message.longValue = value;
    }

    public static void setIntValue(RecordMessage message, int value) {
        message.intValue = value;
    }

    public static void setStringValue(RecordMessage message, String value) {
        message.stringValue = value;
    }

    public static void setNameValue(RecordMessage message, String value) {
        message.nameValue = value;
    }
}
