package app.core;

/** Stand-in for a Google Mobile Ads internal: the host of a task runnable. */
public class TaskHost {
}
