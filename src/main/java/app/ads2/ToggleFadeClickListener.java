package app.ads2;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.tasks.DispatchRunnable;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

// Toggle animation of views with onClick
public final class ToggleFadeClickListener implements View.OnClickListener {

    public final ChannelDetailsActivity activity;
    public final LinearLayout targetView;
    public final DispatchRunnable hideRunnable;
    public final androidx.fragment.app.u2cbu2ccu2bf showRunnable;
    public final FadeOutListener animationListener;

    @Override
    public final void onClick(View view) {
        Handler handler = activity.handler;
        // This acts only when the target is not VISIBLE. A click while it is shown does
        // nothing.
        if (targetView.getVisibility() != View.VISIBLE) {
            // Pending hide and show callbacks and any running animation are cleared so they cannot
            // override the new fade.
            handler.removeCallbacks(hideRunnable);
            handler.removeCallbacks(showRunnable);
            targetView.clearAnimation();
            // Nothing is animated unless the clicked view itself is visible.
            if (view.getVisibility() == View.VISIBLE) {
                int visibility = targetView.getVisibility();
                FadeOutListener listener = animationListener;
                // GONE fades in from alpha 0 over 400 ms. Any other non-visible state is reset
                // to alpha 1 and faded to 0 over the same 400 ms.
                if (visibility == View.GONE) {
                    targetView.setAlpha(0.0f);
                    targetView.setVisibility(View.VISIBLE);
                    targetView.animate()
                            .alpha(1.0f)
                            .setDuration(400L)
                            .setListener(listener);
                } else {
                    targetView.setAlpha(1.0f);
                    targetView.animate()
                            .alpha(0.0f)
                            .setDuration(400L)
                            .setListener(listener);
                }
            }
        }
    }

    public ToggleFadeClickListener(ChannelDetailsActivity activity, LinearLayout targetView, DispatchRunnable hideRunnable, androidx.fragment.app.u2cbu2ccu2bf showRunnable, FadeOutListener animationListener) {
        this.activity = activity;
        this.targetView = targetView;
        this.hideRunnable = hideRunnable;
        this.showRunnable = showRunnable;
        this.animationListener = animationListener;
    }
}
