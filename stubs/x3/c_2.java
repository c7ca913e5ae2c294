package x3;

/** Stand-in for Google Mobile Ads' AdFormat. */
public enum c_2 {
    BANNER
}
