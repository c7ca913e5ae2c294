package app.core;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads internal: request state with a timing bundle. */
public class RequestState {
    public Bundle timingBundle;
}
