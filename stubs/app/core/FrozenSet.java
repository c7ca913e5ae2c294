package app.core;

import java.util.AbstractSet;

/** Stand-in for Guava's ImmutableSet as bundled in Google Mobile Ads: a set that is not changed after it is made. */
public abstract class FrozenSet extends AbstractSet<Object> {
}
