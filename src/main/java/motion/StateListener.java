/*
 * Animator listener serving two targets chosen by constructor: kind 0 holds a TypedHolder with an
 * initial cancelled value, kind 1 drives a FastScroller. For a FastScroller, a cancel sets a flag
 * that makes the next end callback only clear it; otherwise the end settles the scroller from the
 * final animated value. Kind 0 leaves cancel to AnimatorListenerAdapter, and kind 1 leaves start
 * to it.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.bridge2.TypedHolder;

import app.listener.FastScroller;

public final class StateListener extends AnimatorListenerAdapter {
    // 0: created for a MotionStrategy, 1: created for a FastScroller
    public final int kind;
    public boolean cancelled;
    public final Object target;

    public StateListener(MotionStrategy motionStrategy, boolean cancelled, TypedHolder typedHolder) {
        this.kind = 0;
        this.cancelled = cancelled;
        this.target = typedHolder;
    }

    public StateListener(FastScroller scroller) {
        this.kind = 1;
        this.target = scroller;
        this.cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 1:
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                throw null;
            default:
                {
                    FastScroller scroller = (FastScroller) target;
                    // Animator follows a cancel with an end callback, so the flag absorbs that one
                    // end and is reset for the next run.
                    if (this.cancelled) {
                        this.cancelled = false;
                    } else if (((Float) scroller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                        scroller.animationState = 0;
                        scroller.setState(0);
                    } else {
                        scroller.animationState = 2;
                        scroller.hostView.invalidate();
                    }
                    return;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                throw null;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
