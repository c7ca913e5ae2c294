package app.core;

/** Stand-in for Google Mobile Ads' internal mediation adapter creator. There are no adapters here. */
public class AdapterCreator {

    public AdapterCreator() {
    }
}
