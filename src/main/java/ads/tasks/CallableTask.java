package ads.tasks;

import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import app.core.r60;
import app.core.t30;
import app.core.u11;
import app.core.v30;
import app.core.vo;

import ads.tasks.o0_2;
import ads.tasks.p0_2;
import ads.tasks.q_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Kind 0 and kind 1 have their own branches, and every other kind takes the last branch.
 */
public final class CallableTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallableTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        int i = this.kind;
        if (i == 0) {
            return ((q_2) this.first).t4(((q_2) this.first).o, ((r60) this.second).m, ((r60) this.second).n, ((r60) this.second).o, ((r60) this.second).p, (Bundle) this.third);
        } else if (i == 1) {
            o0_2 loader = (o0_2) this.first;
            p4.a_2.a(loader.c, AdFormat.BANNER, (AdRequest) this.second, (p0_2) this.third);
            // Kind 1 always returns TRUE once the call returns; failures surface only as
            // exceptions.
            return Boolean.TRUE;
        } else {
            v30 dictionary = (v30) ((z6.a_2) this.first).get();
            // Timing values are written only when the flag is on and bundle y exists.
            if (((Boolean) d4.s_2.d.c.a(vo.Z1)).booleanValue()) {
                Bundle bundle = ((t30) this.second).y;
                if (bundle != null) {
                    bundle.putLong("get-ad-dictionary-sdkcore-start", dictionary.j);
                    ((t30) this.second).y.putLong("get-ad-dictionary-sdkcore-end", dictionary.k);
                }
            }
            Future future = (z6.a_2) this.third;
            // get() blocks until the JSON is ready. Its failure leaves call() as
            // ExecutionException or InterruptedException.
            return new u11((JSONObject) future.get(), dictionary);
        }
    }
}
