package app.ads;

/** Stand-in for a Google Mobile Ads internal: the ad utilities. */
public class s1_2 {
}
