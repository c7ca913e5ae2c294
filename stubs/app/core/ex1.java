package app.core;

import java.util.Collections;

/** Stand-in for Guava's RegularImmutableMap as shrunk into Google Mobile Ads; {@code s} is the empty map. */
public class ex1 extends xv1 {
    public static final ex1 s = new ex1();

    private ex1() {
        super(Collections.emptyMap());
    }
}
