/*
 * Result listener that casts each result to Bundle and otherwise ignores it.
 */
package app.core;

import android.os.Bundle;

public final class BundleCallback implements ResultListener {
    @Override
    public final void onResult(Object obj) {
        Bundle response = (Bundle) obj;
    }
}
