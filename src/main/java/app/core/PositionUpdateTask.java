/*
 * Runnable that reports decoder initialization to the target dispatcher's listener, passing the
 * stored tag and both time values.
 */
package app.core;

import java.util.Objects;

public final class PositionUpdateTask implements Runnable {
    public final AudioEventDispatcher target;
    public final String tag;
    public final long positionUs;
    public final long offsetUs;

    public PositionUpdateTask(AudioEventDispatcher target, String tag, long positionUs, long offsetUs) {
        this.target = target;
        this.tag = tag;
        this.positionUs = positionUs;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void run() {
        AudioEventDispatcher dispatcher = this.target;
        // A null target fails here with a NullPointerException, before the listener is read.
        Objects.requireNonNull(dispatcher);
        // Unused read of the static field, kept for its class initialization.
        int version = PlatformInfo.version;
        dispatcher.listener.onDecoderInitialized(tag, positionUs, offsetUs);
    }
}
