package z4;

/** Stand-in for a Play services internal: a client; {@code p} disconnects it and does nothing here. */
public class b_2 {
    public void p() {
    }
}
