package androidx.lifecycle;

/** Stand-in for AndroidX Lifecycle's LifecycleRegistry, as ProcessLifecycleOwner holds it. */
public class LifecycleRegistry extends Lifecycle {

    /** The current state. Only ProcessLifecycleOwner changes it. */
    private volatile State mState = State.CREATED;

    LifecycleRegistry() {
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    /**
     * Only stores the state; AndroidX also notifies observers.
     */
    public void setCurrentState(State state) {
        mState = state;
    }
}
