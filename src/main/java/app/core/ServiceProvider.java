/*
 * Factory whose kind selects one of three products. Kind 0 builds a ContextEventSource from a
 * context binding and a provider's value. Kind 1 builds a set holding a context signal collector
 * only when a flag and a device check both pass. Any other kind, including the 2 set by the
 * two-argument constructor, wraps the first provider's value with the default executor in a
 * one-element set. The three-argument constructor lets callers pick the kind, as AppComponent4
 * does with kind 0.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ServiceProvider implements Factory {
    public final int kind;
    public final Provider first;
    public final Object second;

    /**
     * Sets kind 2, which reaches the default branch; that branch reads only first, so the
     * requester stored in second is not used by get.
     */
    public ServiceProvider(AdRequester requester, Provider responseKit) {
        this.kind = 2;
        this.second = requester;
        this.first = responseKit;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context contextRef = ((ContextBinding) first).getContext();
                // Kind 0 expects second to be a Provider and casts its value to EventSink.
                Object eventManagerRef = ((Provider) second).get();
                return new ContextEventSource(contextRef, (EventSink) eventManagerRef);
            }
            case 1: {
                // Kind 1 expects first to be a ContextModule and second to be a ContextBinding.
                ContextModule module = (ContextModule) first;
                Objects.requireNonNull(module);
                TaskExecutor eventManagerRef = BackgroundExecutors.get();
                Context contextRef2 = ((ContextBinding) module.contextSource).getContext();
                // The collector is built before the checks, but it is returned only when the set
                // is non-empty.
                ContextSignalCollector executor = new ContextSignalCollector(eventManagerRef, contextRef2);
                Context contextRef4 = ((ContextBinding) (Provider) second).getContext();
                FrozenSet impressionRef;
                Flag flagRef = Flags.CONTEXT_SIGNAL_COLLECTION;
                // The collector is included only when the flag is on and the device is eligible;
                // for example, flag on but device ineligible yields EmptyFrozenSet.INSTANCE, as
                // does flag off.
                if (((Boolean) app.client.ClientSettings.current.flagStore.read(flagRef)).booleanValue()) {
                    if ((app.runtime.ServiceRegistry.current.deviceUtils.isEligible(contextRef4) ? Boolean.TRUE : Boolean.FALSE).booleanValue()) {
                        impressionRef = new SingletonFrozenSet(executor);
                    } else {
                        impressionRef = EmptyFrozenSet.INSTANCE;
                    }
                } else {
                    impressionRef = EmptyFrozenSet.INSTANCE;
                }
                // Throws a NullPointerException with this message if the chosen set is null.
                Objects.requireNonNull(impressionRef, "Cannot return null from a non-@Nullable @Provides method");
                return impressionRef;
            }
            default: {
                Provider videoRef = first;
                Object contextRef6 = videoRef.get();
                // Collections.singleton returns an immutable one-element set, here holding the
                // first provider's value cast to PrimaryState, paired with TaskExecutors.DEFAULT.
                Set executorRef = Collections.singleton(new ExecutorPair((PrimaryState) contextRef6, TaskExecutors.DEFAULT));
                Objects.requireNonNull(executorRef, "Cannot return null from a non-@Nullable @Provides method");
                return executorRef;
            }
        }
    }

    /**
     * General constructor: the caller supplies kind, and first and second must match the casts
     * that kind's branch applies.
     */
    public ServiceProvider(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
