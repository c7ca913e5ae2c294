package app.core;

/** Stand-in for a Google Mobile Ads internal: a service that ServiceFactory makes. */
public class DefaultService {
}
