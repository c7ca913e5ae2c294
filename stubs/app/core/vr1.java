package app.core;

/** Stand-in for a Play services internal: the overlay service stub's holder of a constant. */
public class vr1 {
    public static int m;
}
