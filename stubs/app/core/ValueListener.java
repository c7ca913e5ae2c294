package app.core;

/** Stand-in for a Play services internal: a listener for a value. It does nothing here. */
public class ValueListener {
    public void onValue(ListenerValue value) {
    }
}
