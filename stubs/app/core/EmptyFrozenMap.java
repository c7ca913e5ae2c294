package app.core;

import java.util.Collections;

/** Stand-in for Guava's empty RegularImmutableMap in Google Mobile Ads. */
public class EmptyFrozenMap extends FrozenMap {
    public static final EmptyFrozenMap EMPTY = new EmptyFrozenMap();

    private EmptyFrozenMap() {
        super(Collections.emptyMap());
    }
}
