package app.core;

import android.util.Log;

import java.util.function.Function;

/** Stand-in for a Google Mobile Ads internal: a fallback that logs the failure and gives null. */
public class ErrorFallback implements Function<Throwable, Object> {
    public final int kind;

    public ErrorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        Log.w("Ads", "Failed", error);
        return null;
    }
}
