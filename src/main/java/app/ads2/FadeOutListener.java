/*
 * Ends a fade animation on one linear layout: after a fade to full opacity it schedules
 * endRunnable on the activity's handler 1.6 seconds later, and after any other fade it hides the
 * layout.
 */
package app.ads2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.u2cbu2ccu2bf;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final ChannelDetailsActivity activity;
    public final LinearLayout layout;
    public final u2cbu2ccu2bf endRunnable;

    public FadeOutListener(ChannelDetailsActivity activity, LinearLayout layout, u2cbu2ccu2bf endRunnable) {
        this.activity = activity;
        this.layout = layout;
        this.endRunnable = endRunnable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Exact comparison: only an animation that finished at alpha 1.0 counts as a fade-in, so a
        // fade cancelled midway falls to the hide branch.
        if (this.layout.getAlpha() == 1.0f) {
            this.activity.handler.postDelayed(this.endRunnable, 1600L);
        } else {
            // The layout also stops taking space.
            this.layout.setVisibility(View.GONE);
        }
    }
}
