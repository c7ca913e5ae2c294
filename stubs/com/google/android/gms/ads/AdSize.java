package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdSize: a width and height in dp. */
public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    final int widthDp;
    final int heightDp;
    public boolean adaptive;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
