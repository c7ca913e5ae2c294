/*
 * Runs one small deferred action on whichever thread executes it, with kind choosing the action
 * and target and argument holding its operands. The actions include evaluating JavaScript in a
 * WebView, finishing a sign-in by handing an account accessor to connection callbacks, forwarding
 * errors or strings to listeners, and sending a video command. Others copy a stream into a file
 * descriptor, or bind an overlay service and then replay queued calls. The second constructor
 * fixes kind to 1 and stores the coordinator in argument and the response in target, the reverse
 * of the general constructor's parameter order.
 */
package ads.tasks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import app.core.ServiceConnectionState;
import app.core.VideoPlayerAdapter;
import app.core.VideoPlayerListener;
import app.core.VideoErrorListener;
import app.core.ErrorListenerConstants;
import app.core.VideoCommandOwner;
import app.core.StringSinkHolder;
import app.core.StringSinkOwner;
import app.core.ListenerValue;
import app.core.OverlayServiceProxy;
import app.core.OverlayServiceStub;
import app.core.OverlayService;
import app.core.OverlayServiceConnection;

import ads.tasks.WebViewOwner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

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
     * Response goes to target and coordinator to argument, which is what the casts in case 1
     * expect.
     */
    public DispatchRunnable(app.core.SignInCoordinator coordinator, app.core.SignInResponse response) {
        this.kind = 1;
        this.argument = coordinator;
        this.target = response;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 runs the script in argument in the owner's WebView without a result callback.
            case 0:
                ((WebViewOwner) this.target).holder.webView.evaluateJavascript((String) this.argument, null);
                return;
            case 1: {
                app.core.SignInCoordinator coordinator = (app.core.SignInCoordinator) this.argument;
                app.core.SignInResponse response = (app.core.SignInResponse) this.target;
                com.google.android.gms.common.api.Api.AbstractClientBuilder clientBuilder = app.core.SignInCoordinator.clientBuilder;
                com.google.android.gms.common.ConnectionResult result = response.connectionResult;
                // Both the response's own result and the account response's result must pass isSuccess()
                // before the listener gets the accessor. Otherwise the first failing result goes
                // to onSignInFailed(). Whatever the outcome, signInClient.disconnect() is called afterwards.
                if (result.isSuccess()) {
                    app.core.ResolveAccountResponse accountResponse = response.resolveAccountResponse;
                    // A successful sign-in must carry an account response; a null one throws
                    // NullPointerException with the message "null reference".
                    Objects.requireNonNull(accountResponse, "null reference");
                    result = accountResponse.connectionResult;
                    if (result.isSuccess()) {
                        app.core.SignInCallbacks callback = coordinator.callbacks;
                        app.core.AccountAccessor accountAccessor = accountResponse.getAccountAccessor();
                        Set scopes = coordinator.scopes;
                        app.core.ConnectionSignInCallbacks listener = (app.core.ConnectionSignInCallbacks) callback;
                        Objects.requireNonNull(listener);
                        if (accountAccessor != null && scopes != null) {
                            listener.accountAccessor = accountAccessor;
                            listener.scopes = scopes;
                            // The values are stored either way, but getRemoteService() is called on the client only while
                            // serviceBound is set.
                            if (listener.serviceBound) {
                                listener.client.getRemoteService(accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                    new Exception());
                            // A missing accessor or scope set is reported as a failure carrying
                            // ConnectionResult code 4, and the listener's stored values stay
                            // unchanged.
                            listener.onSignInFailed(new com.google.android.gms.common.ConnectionResult(4));
                        }
                    } else {
                        String description = String.valueOf(result);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(description), trace);
                        ((app.core.ConnectionSignInCallbacks) coordinator.callbacks).onSignInFailed(result);
                    }
                } else {
                    ((app.core.ConnectionSignInCallbacks) coordinator.callbacks).onSignInFailed(result);
                }
                ((app.core.ApiClient) coordinator.signInClient).disconnect();
                return;
            }
            case 2: {
                // Kind 2 passes the exception in argument to the onError of the holder's target.
                app.core.ErrorListenerHolder listener = (app.core.ErrorListenerHolder) this.target;
                Exception error = (Exception) this.argument;
                Objects.requireNonNull(listener);
                int ignored = ErrorListenerConstants.value;
                listener.target.onError(error);
                return;
            }
            case 3: {
                // Kind 3 drops the message when no listener is attached; otherwise it is reported
                // under the fixed tag "ExoPlayerAdapter error".
                VideoPlayerAdapter adapter = (VideoPlayerAdapter) this.target;
                String message = (String) this.argument;
                VideoPlayerListener listener = adapter.listener;
                if (listener != null) {
                    ((VideoErrorListener) listener).onError("ExoPlayerAdapter error", message);
                }
                return;
            }
            case 4: {
                // Kind 4 sends the parameter map in argument as a "pubVideoCmd" command through
                // the owner's commands.
                VideoCommandOwner video = (VideoCommandOwner) this.target;
                Map params = (Map) this.argument;
                video.commands.send("pubVideoCmd", params);
                return;
            }
            // Kinds 5 and 7 both forward the string in argument to a sink, reached through two
            // different holder types.
            case 5:
                ((StringSinkHolder) this.target).sink.accept((String) this.argument);
                return;
            case 6: {
                InputStream source = (InputStream) this.target;
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.argument;
                // Copies the stream into the descriptor; I/O failures are ignored, both streams get closed.
                try (InputStream input = source;
                     OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
                    // The copy uses a 1024-byte buffer and is told not to close the streams;
                    // try-with-resources closes output first, then input.
                    com.google.android.gms.common.util.IOUtils.copyStream(input, output, false, 1024);
                } catch (IOException e) {
                    return;
                }
                return;
            }
            case 7: {
                StringSinkOwner owner = (StringSinkOwner) this.target;
                String value = (String) this.argument;
                owner.sink.accept(value);
                return;
            }
            case 8: {
                // For kind 8 a null binder leaves the service null. Otherwise a same-process
                // implementation returned by queryLocalInterface is used directly, and a remote
                // binder is wrapped in OverlayServiceProxy.
                IBinder binder = (IBinder) this.argument;
                int ignored = OverlayServiceStub.value;
                OverlayService service = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                    service = local instanceof OverlayService ? (OverlayService) local : new OverlayServiceProxy(binder);
                }
                OverlayServiceConnection connection = (OverlayServiceConnection) this.target;
                ServiceConnectionState state = connection.state;
                state.service = service;
                state.log.debug("linkToDeath");
                try {
                    IInterface linked = connection.state.service;
                    Objects.requireNonNull(linked);
                    // A RemoteException from linkToDeath is only logged, so binding still
                    // completes and the queued calls still run.
                    linked.asBinder().linkToDeath(connection.state.deathRecipient, 0);
                } catch (RemoteException e) {
                    connection.state.log.warn(e, "linkToDeath failed");
                }
                ServiceConnectionState current = connection.state;
                // binding is cleared before draining the queue. The drain holds the lock on pendingCalls, so
                // additions made under the same lock cannot interleave with run-and-clear.
                current.binding = false;
                // Runs the calls queued while the service was not yet bound.
                synchronized (current.pendingCalls) {
                    // Queued calls run on this thread while the lock is held, so a queued call
                    // must not wait on another thread that needs the same lock.
                    for (Runnable runnable : (List<Runnable>) connection.state.pendingCalls) {
                        runnable.run();
                    }
                    connection.state.pendingCalls.clear();
                    return;
                }
            }
            // Any kind other than 0 to 8 delivers the ListenerValue in target to the ValueListener
            // in argument.
            default:
                ((app.core.ValueListener) this.argument).onValue((ListenerValue) this.target);
                return;
        }
    }
}
