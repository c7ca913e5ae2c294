package ads.tasks;

import app.core.AsyncFunction;

import java.util.List;

/** Stand-in for a Google Mobile Ads internal: the next step of the impression-signals call. It does nothing here. */
public class ImpressionSignalsStep implements AsyncFunction {
    public final NativeAdOwner owner;
    public final List list;

    public ImpressionSignalsStep(NativeAdOwner owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public app.core.AdFuture apply(Object input) {
        return null;
    }
}
