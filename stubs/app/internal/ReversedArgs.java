package app.internal;

/** Stand-in for a Google Mobile Ads internal: the marker of a constructor that takes its arguments reversed. */
public class ReversedArgs {
}
