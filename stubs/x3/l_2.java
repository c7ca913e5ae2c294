package x3;

/** Stand-in for Google Mobile Ads' LoadAdError: an AdError that a failed load reports. */
public class l_2 extends b_2 {

    public l_2(int code, String message) {
        super(code, message);
    }
}
