package app.core;

/** Stand-in for a Google Mobile Ads internal: a provider under another name, so it is a {@link Provider}. */
public interface BindingFactory extends Provider {
}
