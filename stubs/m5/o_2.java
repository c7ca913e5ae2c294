package m5;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform's consent form loader (loadConsentForm). c holds the
 * form config while a form is available, else null.
 */
public class o_2 {
    /** Hands out form builders (a_7). */
    public final a_2 a;
    public final AtomicReference<p_2> c = new AtomicReference<>();

    public o_2(a_2 component) {
        this.a = component;
    }
}
