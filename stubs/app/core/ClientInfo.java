package app.core;

/** Stand-in for a Google Mobile Ads internal: client facts that telemetry reports. */
public interface ClientInfo {
    Boolean getEnabledState();

    Object getPrimaryValue();

    Object getSecondaryValue();
}
