package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Mobile Ads internal: a holder of a static list. */
public class ListHolder {
    public static final List list = new ArrayList();
}
