package app.core;

import java.util.Map;

/** Stand-in for a Google Mobile Ads internal: a video owner whose {@code commands} takes commands. */
public class VideoCommandOwner {
    public Commands commands;

    /** Takes a command; it does nothing here. */
    public static class Commands {
        public void send(String name, Map params) {
        }
    }
}
