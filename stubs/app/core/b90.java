package app.core;

/** Stand-in for a Google Mobile Ads internal: the video player adapter, with its listener {@code r}. */
public class b90 {
    public c80 r;
}
