package z4;

/** Stand-in for Play services' account accessor. */
public interface h_2 {
}
