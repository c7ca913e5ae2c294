/*
 * Continues an asynchronous chain by asking the native ad's JavaScript for custom-rendered
 * impression signals, then passing that result, together with the incoming list, to
 * ImpressionSignalsStep.
 */
package ads.tasks;

import app.core.AsyncFutures;
import app.core.AsyncFunction;

import ads.tasks.ImpressionSignalsStep;
import ads.tasks.NativeAdOwner;

import java.util.ArrayList;

public final class SignalsMapper implements AsyncFunction {
    public final NativeAdOwner owner;

    public SignalsMapper(NativeAdOwner owner) {
        this.owner = owner;
    }

    /**
     * The incoming value must be an ArrayList, or the cast fails as soon as apply runs.
     */
    @Override
    public final app.core.AdFuture apply(Object obj) {
        NativeAdOwner owner = this.owner;
        // Chains the impression-signals call into ImpressionSignalsStep with the incoming list, running on owner.executor.
        return AsyncFutures.transformAsync(owner.callJavascript("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new ImpressionSignalsStep(owner, (ArrayList) obj), owner.executor);
    }
}
