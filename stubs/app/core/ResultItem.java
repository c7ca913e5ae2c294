package app.core;

/** Stand-in for a Google Mobile Ads internal: a list element type. */
public class ResultItem {
}
