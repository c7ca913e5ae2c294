package app.core;

/** Stand-in for an ExoPlayer internal in Google Mobile Ads: the audio sink's listener, which leads to its renderer. */
public class SinkListenerAdapter {
    public Renderer renderer;

    /** The audio renderer and its event dispatcher. */
    public static class Renderer {
        public AudioEventDispatcher eventDispatcher;
    }
}
