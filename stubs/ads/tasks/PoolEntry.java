package ads.tasks;

/** Stand-in for a Google Mobile Ads internal: a pooled entry; {@code isBusy} says whether it is busy. */
public class PoolEntry {
    public boolean isBusy() {
        return false;
    }
}
