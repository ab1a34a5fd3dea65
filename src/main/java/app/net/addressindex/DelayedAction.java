package app.net.addressindex;

import app.navigation.BackPressAction;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/**
 * Merged delayed Runnable; the kind selects the work. Kind 12 (posted by BackPressAction 2 s after
 * the first back press in the player): the double-press exit expires.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((ChannelDetailsActivity) ((BackPressAction) target).getTarget()).hasNextChannel = false;
        }
    }
}
