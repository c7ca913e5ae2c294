package app.shared;

/** Stand-in for a Google Mobile Ads internal: support.BuilderToken under another name. */
public class BuilderToken extends support.BuilderToken {
}
