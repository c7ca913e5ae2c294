package w4;

/** Stand-in for Play services' ConnectionResult: a status code; {@code c} is success (code 0). */
public class b_2 {
    public final int code;

    public b_2(int code) {
        this.code = code;
    }

    public boolean c() {
        return code == 0;
    }
}
