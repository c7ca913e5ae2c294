package app.core;

/** Stand-in for a Google Mobile Ads internal: eight values that telemetry reports. */
public class ValueSnapshot {
    public long firstValue;
    public long secondValue;
    public long thirdValue;
    public long fourthValue;
    public long fifthValue;
    public long sixthValue;
    public long seventhValue;
    public long eighthValue;
}
