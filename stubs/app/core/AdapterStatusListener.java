package app.core;

/** Stand-in for a Google Mobile Ads internal: the adapter status listener. Dispatch does nothing here. */
public class AdapterStatusListener {

    public void dispatch(Object event) {
    }
}
