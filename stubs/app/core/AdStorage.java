package app.core;

/** Stand-in for a Google Mobile Ads internal: the SDK's ad storage. */
public class AdStorage {
}
