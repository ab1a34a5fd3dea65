package overlays;

/**
 * View binding of the seek offset label over the player (video_seek_minutes).
 */
public final class SeekMinutesBinding {
    /** The overlay's root FrameLayout. */
    public final Object frame;
    /** The offset text (seek_minutes). */
    public final Object labelView;
    public final Object rootView;

    public SeekMinutesBinding(Object frame, Object labelView, Object rootView) {
        this.frame = frame;
        this.labelView = labelView;
        this.rootView = rootView;
    }
}
