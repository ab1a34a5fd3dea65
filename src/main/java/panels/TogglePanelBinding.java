package panels;

/**
 * View binding shared by two player overlays. Kind 18 is the channel number entry
 * (video_numpad_numbers: the number text and its row), kind 19 the play/pause indicator
 * (video_play_button: the row and its image).
 */
public final class TogglePanelBinding {
    /** The overlay's root FrameLayout. */
    public final Object frame;
    public final Object primaryView;
    public final Object secondaryView;
    public final Object rootView;
    public final int kind;

    public TogglePanelBinding(Object frame, Object primaryView, Object secondaryView, Object rootView, int kind) {
        this.frame = frame;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.rootView = rootView;
        this.kind = kind;
    }
}
