package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for a Google Mobile Ads internal: the shared registry of tracked sessions. It holds none here. */
public class SessionRegistry {
    public static final SessionRegistry SHARED = new SessionRegistry();

    private final List<TrackedSession> sessions = new ArrayList<>();

    public Collection<TrackedSession> getSessions() {
        return new ArrayList<>(sessions);
    }
}
