package support;

/** Stand-in for a Google Mobile Ads internal: the token that picks a message builder's usable constructor. */
public class BuilderToken {
}
