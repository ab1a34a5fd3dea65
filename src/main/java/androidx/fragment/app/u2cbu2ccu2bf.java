package androidx.fragment.app;

import android.widget.LinearLayout;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/**
 * R8-merged runnable; kind selects the role. Kind 27: the lock screen's lock item has been shown
 * long enough, so it fades out over 400 ms (the lock screen's fade listener hides it at the end).
 */
public final class u2cbu2ccu2bf implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object next;

    public u2cbu2ccu2bf(int kind, Object target, Object view, Object next) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.next = next;
    }

    @Override
    public void run() {
        if (((ChannelDetailsActivity) target).isFinishing()) return;
        LinearLayout item = (LinearLayout) view;
        item.animate().alpha(0.0f).setDuration(400L);
    }
}
