package ads.tasks;

/** Stand-in for a Google Mobile Ads internal: a load callback. */
public class LoadCallback {
}
