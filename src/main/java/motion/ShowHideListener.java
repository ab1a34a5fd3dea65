/*
 * Animator listener whose cancel callback sets the cancelled flag, while the fromUser flag and
 * holder given at construction stay fixed.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.bridge2.TypedHolder;

public final class ShowHideListener extends AnimatorListenerAdapter {
    /**
     * Starts false and is only ever set to true, in onAnimationCancel.
     */
    public boolean cancelled;
    public final boolean fromUser;
    public final TypedHolder holder;

    public ShowHideListener(MotionStrategy motionStrategy, boolean fromUser, TypedHolder typedHolder) {
        this.fromUser = fromUser;
        this.holder = typedHolder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        throw null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        throw null;
    }
}
