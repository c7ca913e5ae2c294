package androidx.activity;

/** Stand-in for an R8 outline: {@code c(s)} is {@code new StringBuilder(s)}. */
public final class e_2 {

    private e_2() {
    }

    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }
}
