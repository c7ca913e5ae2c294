package app.core;

/** Stand-in for a Google Mobile Ads internal: a listener told when the app becomes active or inactive. */
public interface ActiveStateListener {
    void setActive(boolean active);
}
