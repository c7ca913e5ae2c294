package app.core;

/** Stand-in for a Google Mobile Ads internal: the module that holds the context provider. */
public class ContextModule {
    public Provider contextSource;
}
