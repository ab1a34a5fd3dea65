package overlays;

/**
 * View binding shared by two player overlays. Kind 18 is the focus overlay (video_focus: the
 * focus image and its frame), kind 19 the parental control overlay (video_parental_control: the
 * item row and the unblock button).
 */
public final class IconOverlayBinding {
    /** The overlay's root FrameLayout. */
    public final Object frame;
    public final Object primaryView;
    public final Object secondaryView;
    public final Object rootView;
    public final int kind;

    public IconOverlayBinding(Object frame, Object primaryView, Object secondaryView, Object rootView, int kind) {
        this.frame = frame;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.rootView = rootView;
        this.kind = kind;
    }
}
