package app.adsdk;

/** Stand-in for Google Mobile Ads' LoadAdError under its second name: the same type as x3.l_2. */
public class LoadFailure extends x3.l_2 {

    public LoadFailure(int code, String message) {
        super(code, message);
    }
}
