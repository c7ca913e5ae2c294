package ads.tasks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import app.core.at1;
import app.core.b90;
import app.core.c80;
import app.core.g80;
import app.core.h91;
import app.core.nb0;
import app.core.ow0;
import app.core.qm1;
import app.core.sv2;
import app.core.ur1;
import app.core.vr1;
import app.core.wr1;
import app.core.zs1;

import ads.tasks.WebViewOwner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Runs one of several actions chosen by kind. Target and argument are cast to the types that case
 * expects, so a mismatched pair throws ClassCastException only when run.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always kind 1. The coordinator is stored as argument and the response as target, the reverse
     * of the parameter order, to match case 1.
     */
    public DispatchRunnable(y4.h0_2 coordinator, s5.l_2 response) {
        this.kind = 1;
        this.argument = coordinator;
        this.target = response;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((WebViewOwner) this.target).holder.webView.evaluateJavascript((String) this.argument, null);
                return;
            case 1: {
                y4.h0_2 coordinator = (y4.h0_2) this.argument;
                s5.l_2 response = (s5.l_2) this.target;
                x4.a_2.a_3 clientBuilder = y4.h0_2.t;
                w4.b_2 result = response.n;
                // Both the response's own result and the account response's result must pass c()
                // before the listener gets the accessor. Otherwise the first failing result goes
                // to b(). Whatever the outcome, r.p() is called afterwards.
                if (result.c()) {
                    z4.e0_2 accountResponse = response.o;
                    Objects.requireNonNull(accountResponse, "null reference");
                    result = accountResponse.o;
                    if (result.c()) {
                        y4.g0_2 callback = coordinator.s;
                        z4.h_2 accountAccessor = accountResponse.b();
                        Set scopes = coordinator.p;
                        y4.x listener = (y4.x) callback;
                        Objects.requireNonNull(listener);
                        // A null accessor or null scope set is reported as failure code 4 instead
                        // of being stored.
                        if (accountAccessor != null && scopes != null) {
                            listener.c = accountAccessor;
                            listener.d = scopes;
                            // The values are stored either way, but d() is called on a only while
                            // e is set.
                            if (listener.e) {
                                listener.a.d(accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                    new Exception());
                            listener.b(new w4.b_2(4));
                        }
                    } else {
                        String description = String.valueOf(result);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(description), trace);
                        ((y4.x) coordinator.s).b(result);
                    }
                } else {
                    ((y4.x) coordinator.s).b(result);
                }
                ((z4.b_2) coordinator.r).p();
                return;
            }
            case 2: {
                h5.d0_2 listener = (h5.d0_2) this.target;
                Exception error = (Exception) this.argument;
                Objects.requireNonNull(listener);
                int ignored = h91.a;
                listener.b.n0(error);
                return;
            }
            case 3: {
                b90 adapter = (b90) this.target;
                String message = (String) this.argument;
                c80 listener = adapter.r;
                // With no listener the error message is dropped.
                if (listener != null) {
                    ((g80) listener).e("ExoPlayerAdapter error", message);
                }
                return;
            }
            case 4: {
                nb0 video = (nb0) this.target;
                Map params = (Map) this.argument;
                video.m.a("pubVideoCmd", params);
                return;
            }
            case 5:
                ((ow0) this.target).d.i((String) this.argument);
                return;
            case 6: {
                InputStream source = (InputStream) this.target;
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.argument;
                // Copies the stream into the descriptor; I/O failures are ignored, both streams get closed.
                try (InputStream input = source;
                     OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
                    d5.g_2.a(input, output, false, 1024);
                } catch (IOException e) {
                    return;
                }
                return;
            }
            case 7: {
                qm1 owner = (qm1) this.target;
                String value = (String) this.argument;
                owner.c.i(value);
                return;
            }
            case 8: {
                IBinder binder = (IBinder) this.argument;
                int ignored = vr1.m;
                wr1 service = null;
                if (binder != null) {
                    // An in-process binder returns its local implementation. Otherwise it is
                    // wrapped in a proxy. A null binder leaves the service null.
                    IInterface local = binder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                    service = local instanceof wr1 ? (wr1) local : new ur1(binder);
                }
                zs1 connection = (zs1) this.target;
                at1 state = connection.a;
                state.j = service;
                state.c.c("linkToDeath");
                try {
                    IInterface linked = connection.a.j;
                    Objects.requireNonNull(linked);
                    linked.asBinder().linkToDeath(connection.a.h, 0);
                } catch (RemoteException e) {
                    connection.a.c.b(e, "linkToDeath failed");
                }
                at1 current = connection.a;
                // f is cleared before draining the queue. The drain holds the lock on e, so
                // additions made under the same lock cannot interleave with run-and-clear.
                current.f = false;
                // Runs the calls queued while the service was not yet bound.
                synchronized (current.e) {
                    for (Runnable runnable : (List<Runnable>) connection.a.e) {
                        runnable.run();
                    }
                    connection.a.e.clear();
                    return;
                }
            }
            // Every kind outside 0 to 8 lands here.
            default:
                ((h5.f0_2) this.argument).h((sv2) this.target);
                return;
        }
    }
}
