package app.core;

/** Stand-in for a Play services internal: a service connection over its state {@code a}. */
public class zs1 {
    public at1 a;
}
