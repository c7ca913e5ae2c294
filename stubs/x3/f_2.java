package x3;

/**
 * Stand-in for Google Mobile Ads' AdRequest ({@code new f_2(new f_2.a_2())} is
 * {@code new AdRequest.Builder().build()}). The placeholder ads ignore its contents.
 */
public class f_2 {

    public f_2(a_2 builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class a_2 {

        public a_2() {
        }
    }
}
