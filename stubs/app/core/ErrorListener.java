package app.core;

/** Stand-in for Volley's Response.ErrorListener as bundled in Google Mobile Ads. */
public interface ErrorListener {
}
