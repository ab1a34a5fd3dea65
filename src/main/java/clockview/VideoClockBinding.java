package clockview;

/**
 * View binding of the player's clock block (video_clock): the current time row and the sleep
 * timer row. The views are held as plain objects and cast where they are used.
 */
public final class VideoClockBinding {
    /** The block's root, a ConstraintLayout. */
    public final Object container;
    /** The current time text (current_time). */
    public final Object clockView;
    /** The row holding the current time (current_time_items). */
    public final Object clockItems;
    /** The sleep timer message (sleep_time). */
    public final Object sleepMessage;
    /** The row holding the sleep timer message (sleep_time_items). */
    public final Object sleepContainer;
    public final Object rootView;

    public VideoClockBinding(Object container, Object clockView, Object clockItems, Object sleepMessage,
            Object sleepContainer, Object rootView) {
        this.container = container;
        this.clockView = clockView;
        this.clockItems = clockItems;
        this.sleepMessage = sleepMessage;
        this.sleepContainer = sleepContainer;
        this.rootView = rootView;
    }
}
