package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for a Google Mobile Ads internal: merges the signal futures with the extras; it merges nothing here. */
public class SignalsMerger implements Callable<Object> {
    public final List futures;
    public final Bundle extras;

    public SignalsMerger(List futures, Bundle extras) {
        this.futures = futures;
        this.extras = extras;
    }

    @Override
    public Object call() {
        return null;
    }
}
