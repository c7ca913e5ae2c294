package ads.tasks;

import app.core.AsyncFunction;

import java.util.List;

/** Stand-in for a Google Mobile Ads internal: the next step of the impression-signals call. It does nothing here. */
public class ImpressionSignalsStep implements AsyncFunction {
    public final q_2 owner;
    public final List list;

    public ImpressionSignalsStep(q_2 owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public app.core.AdFuture apply(Object input) {
        return null;
    }
}
