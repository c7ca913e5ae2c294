package app.core;

/** Stand-in for a Google Mobile Ads internal: a video player listener that takes errors; it does nothing here. */
public class g80 implements c80 {
    public void e(String what, String message) {
    }
}
