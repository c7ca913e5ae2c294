package time;

/** Stand-in for a Google Mobile Ads internal: a time configuration. */
public class TimeConfig {
}
