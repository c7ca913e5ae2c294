package app.core;

/** Stand-in for a Google Mobile Ads internal: a task's settings. */
public class TaskSettings {
}
