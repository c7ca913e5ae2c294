package app.client;

/** Stand-in for Google Mobile Ads' internal AdRequest-to-parcel converter. Nothing is converted. */
public class RequestConverter {
    public static final RequestConverter instance = new RequestConverter();

    private RequestConverter() {
    }
}
