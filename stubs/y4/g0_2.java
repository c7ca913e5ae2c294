package y4;

/** Stand-in for a Play services internal: the sign-in callbacks. */
public interface g0_2 {
}
