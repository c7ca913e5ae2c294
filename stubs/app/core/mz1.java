package app.core;

/** Stand-in for a Google Mobile Ads internal: an async function, a value to a future. */
public interface mz1 {
    z6.a_2 e(Object input);
}
