package ads.tasks;

import app.core.mz1;

import java.util.List;

/** Stand-in for a Google Mobile Ads internal: the next step of the impression-signals call. It does nothing here. */
public class c1_2 implements mz1 {
    public final q_2 owner;
    public final List list;

    public c1_2(q_2 owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public z6.a_2 e(Object input) {
        return null;
    }
}
