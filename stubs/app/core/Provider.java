package app.core;

/** Stand-in for a Google Mobile Ads internal: the dependency provider; Factory and ValueFactory are the same thing. */
public interface Provider {

    Object get();
}
