package app.core;

/** Stand-in for Play services' account accessor. */
public interface AccountAccessor {
}
