package overlays;

/**
 * View binding shared by two player message overlays. Kind 18 is the reload overlay
 * (video_reload: item row, reload button, text), kind 19 the source error overlay
 * (video_source_error: error text, action button, item row).
 */
public final class MessageOverlayBinding {
    /** The overlay's root FrameLayout. */
    public final Object frame;
    public final Object primaryView;
    /** The overlay's button. */
    public final Object actionView;
    public final Object secondaryView;
    public final Object rootView;
    public final int kind;

    public MessageOverlayBinding(Object frame, Object primaryView, Object actionView, Object secondaryView,
            Object rootView, int kind) {
        this.frame = frame;
        this.primaryView = primaryView;
        this.actionView = actionView;
        this.secondaryView = secondaryView;
        this.rootView = rootView;
        this.kind = kind;
    }
}
