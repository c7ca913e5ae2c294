package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Mobile Ads internal: a holder of a static list. */
public class o50 {
    public static final List l = new ArrayList();
}
