package overlays;

/**
 * View binding of the volume and brightness overlay (video_volume_brightness): the two seek bars,
 * the gesture areas they sit in, and the level panel with its icon and percentage.
 */
public final class VolumeBrightnessBinding {
    /** The overlay's root FrameLayout. */
    public final Object frame;
    /** brightness_control, a ThumbCentricSeekBar. */
    public final Object brightnessSeekBar;
    /** brightness_control_layout, the FrameLayout the brightness gestures are read on. */
    public final Object gestureOverlay;
    /** image_view_volume_brightness. */
    public final Object icon;
    /** text_view_volume_brightness. */
    public final Object percentText;
    public final Object rootView;
    /** volume_brightness_layout, the ConstraintLayout level panel. */
    public final Object root;
    /** volume_control, a ThumbCentricSeekBar. */
    public final Object seekBar;
    /** volume_control_layout, the FrameLayout the volume gestures are read on. */
    public final Object volumeGestureOverlay;

    public VolumeBrightnessBinding(Object frame, Object brightnessSeekBar, Object gestureOverlay, Object icon,
            Object percentText, Object rootView, Object root, Object seekBar, Object volumeGestureOverlay) {
        this.frame = frame;
        this.brightnessSeekBar = brightnessSeekBar;
        this.gestureOverlay = gestureOverlay;
        this.icon = icon;
        this.percentText = percentText;
        this.rootView = rootView;
        this.root = root;
        this.seekBar = seekBar;
        this.volumeGestureOverlay = volumeGestureOverlay;
    }
}
