package app.core;

/** Stand-in for a Google Mobile Ads internal: the screen state monitor. */
public class ScreenStateMonitor {

    public void update() {
    }
}
