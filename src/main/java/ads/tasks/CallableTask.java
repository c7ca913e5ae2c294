/*
 * Runs one of three asynchronous jobs chosen by kind, and reads the untyped slots first, second
 * and third according to that kind. Kind 0 asks a NativeAdOwner for a native ad. Kind 1 starts a
 * banner load whose outcome goes to a LoadCallback. Any other kind joins two futures into an
 * AdJsonResponse and may record timing on the way. Callers must pass objects whose types match the
 * chosen kind, or call() throws ClassCastException.
 */
package ads.tasks;

import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import app.core.NativeAdCallArgs;
import app.core.RequestState;
import app.core.AdJsonResponse;
import app.core.AdDictionary;
import app.core.RequestFlags;

import ads.tasks.AdPool;
import ads.tasks.LoadCallback;
import ads.tasks.NativeAdOwner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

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
            // The four call arguments come from the NativeAdCallArgs in second, the Bundle from
            // third, and the context from the owner itself.
            return ((NativeAdOwner) this.first).callNativeAd(((NativeAdOwner) this.first).context, ((NativeAdCallArgs) this.second).m, ((NativeAdCallArgs) this.second).n, ((NativeAdCallArgs) this.second).o, ((NativeAdCallArgs) this.second).p, (Bundle) this.third);
        } else if (i == 1) {
            AdPool loader = (AdPool) this.first;
            app.core.AdFormatLoader.load(loader.context, AdFormat.BANNER, (AdRequest) this.second, (LoadCallback) this.third);
            // TRUE only means the load was started; the load's result arrives through the
            // callback.
            return Boolean.TRUE;
        } else {
            // Blocks until the dictionary future completes, and a failed future surfaces as
            // ExecutionException from call().
            AdDictionary dictionary = (AdDictionary) ((app.core.AdFuture) this.first).get();
            // Timing values are written only when the flag is on and the timing bundle exists.
            if (((Boolean) flags.FlagRegistry.INSTANCE.reader.read(RequestFlags.AD_DICTIONARY_TIMING)).booleanValue()) {
                Bundle bundle = ((RequestState) this.second).timingBundle;
                if (bundle != null) {
                    bundle.putLong("get-ad-dictionary-sdkcore-start", dictionary.startTime);
                    ((RequestState) this.second).timingBundle.putLong("get-ad-dictionary-sdkcore-end", dictionary.endTime);
                }
            }
            Future future = (app.core.AdFuture) this.third;
            // This also blocks on the JSON future, so the result exists only after both futures
            // finish, with the dictionary awaited first.
            return new AdJsonResponse((JSONObject) future.get(), dictionary);
        }
    }
}
