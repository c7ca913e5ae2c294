package app.core;

/** Stand-in for a Google Mobile Ads internal: a video view's controller, its player and its volume. */
public class VideoViewController {
    public MediaPlayerHandle player;
    public VolumeSource volumeSource;

    /** Where the volume to apply comes from. */
    public interface VolumeSource {
        float getVolume();
    }
}
