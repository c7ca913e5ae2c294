package app.adsdk;

/** Stand-in for Google Mobile Ads' AdRequest under its second name: the same type as x3.f_2. */
public class LoadRequest extends x3.f_2 {

    public LoadRequest(Builder builder) {
        super(builder);
    }

    /** Stand-in for AdRequest.Builder: the same type as x3.f_2.a_2. */
    public static class Builder extends x3.f_2.a_2 {

        public Builder() {
        }
    }
}
