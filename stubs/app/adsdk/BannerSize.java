package app.adsdk;

/** Stand-in for Google Mobile Ads' AdSize: a width and height in dp. */
public class BannerSize {
    /** AdSize.INVALID. */
    public static final BannerSize FALLBACK = new BannerSize(0, 0);

    final int widthDp;
    final int heightDp;
    public boolean adaptive;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
