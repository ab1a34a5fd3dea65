package androidx.media3.ui;

import android.view.View;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/**
 * R8-merged listener; kind selects the role. Kind 4: the player screen's video frame changed size,
 * so the scaling mode is applied again for the new size.
 */
public final class u2b4u2b3u2c1 implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public u2b4u2b3u2c1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            ((ChannelDetailsActivity) target).applyResizeMode();
        }
    }
}
