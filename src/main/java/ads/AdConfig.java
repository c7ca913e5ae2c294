package ads;

/**
 * Ad settings. ACApplication fills the ids at start, from the native library offline or from
 * the ad-unit list at {@link #apiUrl} online.
 */
public class AdConfig {
    public static String apiUrl;
    public static String publisherId;
    public static String bannerId;
    public static String secondaryBannerId;
    public static String interstitialId;
    public static String nativeId;
    public static String appOpenId;
    public static String rewardId;
    public static String adType;
    public static String tag;
    public static String adTag;
    public static String adMode;
}
