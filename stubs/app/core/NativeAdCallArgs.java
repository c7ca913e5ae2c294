package app.core;

/** Stand-in for a Google Mobile Ads internal: the arguments of a native-ad call. */
public class NativeAdCallArgs {
    public Object m;
    public Object n;
    public Object o;
    public Object p;
}
