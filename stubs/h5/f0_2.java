package h5;

import app.core.sv2;

/** Stand-in for a Play services internal: a listener for a value. It does nothing here. */
public class f0_2 {
    public void h(sv2 value) {
    }
}
