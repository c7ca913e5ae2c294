package x4;

/** Stand-in for Play services' Api. */
public class a_2 {

    /** Stand-in for Api's client builder. */
    public static class a_3 {
    }
}
