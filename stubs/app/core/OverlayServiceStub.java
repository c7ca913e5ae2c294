package app.core;

/** Stand-in for a Play services internal: the overlay service stub's holder of a constant. */
public class OverlayServiceStub {
    public static int value;
}
