package ads.tasks;

/** Stand-in for a Google Mobile Ads internal: a pooled entry; {@code a} says whether it is busy. */
public class q0_2 {
    public boolean a() {
        return false;
    }
}
