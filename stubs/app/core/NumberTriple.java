package app.core;

/** Stand-in for a Google Mobile Ads internal: three numbers. */
public class NumberTriple {
    public final int first;
    public final int second;
    public final int third;

    public NumberTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
