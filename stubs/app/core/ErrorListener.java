package app.core;

/** Stand-in for Volley's Response.ErrorListener as shrunk into Google Mobile Ads. */
public interface ErrorListener {
}
