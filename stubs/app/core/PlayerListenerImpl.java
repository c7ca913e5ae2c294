package app.core;

/** Stand-in for a Google Mobile Ads internal: the video player listener. An update does nothing here. */
public class PlayerListenerImpl implements PlayerListener {

    public void onUpdate() {
    }
}
