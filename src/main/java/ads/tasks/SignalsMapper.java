package ads.tasks;

import app.core.AsyncFutures;
import app.core.AsyncFunction;

import ads.tasks.ImpressionSignalsStep;
import ads.tasks.q_2;

import java.util.ArrayList;

public final class SignalsMapper implements AsyncFunction {
    public final q_2 owner;

    public SignalsMapper(q_2 owner) {
        this.owner = owner;
    }

    @Override
    public final app.core.AdFuture apply(Object obj) {
        q_2 owner = this.owner;
        // Chains the impression-signals call into ImpressionSignalsStep with the incoming list, running on owner.s.
        return AsyncFutures.transformAsync(owner.u4("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new ImpressionSignalsStep(owner, (ArrayList) obj), owner.s);
    }
}
