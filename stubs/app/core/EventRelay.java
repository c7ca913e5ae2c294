package app.core;

/** Stand-in for a Google Mobile Ads internal: a relay of player events to its target. */
public class EventRelay {
    public Target target;

    /** Takes the relayed events. */
    public interface Target {
        void deliver(PlayerEvent event);
    }
}
