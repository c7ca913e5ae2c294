package ads.tasks;

import app.core.a02;
import app.core.mz1;

import ads.tasks.c1_2;
import ads.tasks.q_2;

import java.util.ArrayList;

public final class SignalsMapper implements mz1 {
    public final q_2 owner;

    public SignalsMapper(q_2 owner) {
        this.owner = owner;
    }

    @Override
    public final z6.a_2 e(Object obj) {
        q_2 owner = this.owner;
        // Chains the impression-signals call into c1_2 with the incoming list, running on owner.s.
        return a02.z(owner.u4("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new c1_2(owner, (ArrayList) obj), owner.s);
    }
}
