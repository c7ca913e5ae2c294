package app.scheduling;

/** Stand-in for a Google Mobile Ads internal: a scheduler (not app.core.Scheduler). */
public class Scheduler {
}
