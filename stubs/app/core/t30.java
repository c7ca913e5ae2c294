package app.core;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads internal: request state with a timing bundle {@code y}. */
public class t30 {
    public Bundle y;
}
