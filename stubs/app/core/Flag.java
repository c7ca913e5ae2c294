package app.core;

/** Stand-in for a Google Mobile Ads internal: a flag and its default value, AdFlag under another name. */
public class Flag extends AdFlag {

    public Flag(Object defaultValue) {
        super(defaultValue);
    }
}
