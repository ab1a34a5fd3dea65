package lockscreen;

/**
 * View binding of the player's lock screen (lock_screen): a full-size frame and the lock item
 * inside it.
 */
public final class LockScreenBinding {
    public final int kind;
    /** The lock screen frame, a FrameLayout. */
    public final Object frame;
    /** The lock item (lock_item), a LinearLayout. */
    public final Object lockItem;
    public final boolean flag;
    /** The lock screen frame under the player screen's name for it. */
    public final Object rootView;

    public LockScreenBinding(int kind, Object frame, Object lockItem, boolean flag) {
        this.kind = kind;
        this.frame = frame;
        this.rootView = frame;
        this.lockItem = lockItem;
        this.flag = flag;
    }
}
