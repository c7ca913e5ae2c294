package ads.tasks;

/** Stand-in for a Google Mobile Ads internal: the arguments of an injected script; there are none here. */
public class b_2 {
    public Object a() {
        return "";
    }
}
