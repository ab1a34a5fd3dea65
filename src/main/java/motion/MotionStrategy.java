/*
 * Abstract animation driver holding mutable state shared with subclasses: alpha, from and to
 * scales, mode, visibility, the running animator, show and hide specs, and action and listener
 * lists. Subclasses build the hide and show AnimatorSets, apply a value to a Matrix, cancel, begin
 * tracking and react to progress updates.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Matrix;

import animation.AnimationDefaults;
import animation.AnimationSpec;

import com.apex.io.R;

import interpolation.EasingCurve;

import java.util.ArrayList;

import model.Episode;

public abstract class MotionStrategy {
    static {
        // Reads the shared easing before the attribute ids below are assigned.
        EasingCurve easing = AnimationDefaults.EASING;
    }

    /**
     * These are theme attribute resource ids, not durations or interpolators, so each must be
     * resolved against a theme before it is used.
     */
    public static final int DURATION_LONG = R.attr.motionDurationLong2;
    public static final int DURATION_MEDIUM = R.attr.motionDurationMedium1;
    public static final int EASING_EMPHASIZED = R.attr.motionEasingEmphasizedInterpolator;
    public static final int EASING_EMPHASIZED_ACCELERATE = R.attr.motionEasingEmphasizedAccelerateInterpolator;
    public ArrayList actions;
    public float alpha;
    public Animator animator;
    public AnimationSpec hideSpec;
    public AnimationSpec showSpec;
    public int state;
    public ArrayList listeners;
    public ArrayList pendingActions;
    public float fromValue;
    public float fromScale;
    public Episode helper;
    public float toScale;
    public int mode;
    public boolean isVisible;

    public abstract AnimatorSet createHideAnimator(float scaleTo, float currentScale, float scaleFrom, int visibility, int startView);

    public abstract AnimatorSet createShowAnimator(AnimationSpec spec, float x, float y, float width);

    public abstract void applyTransform(float value, Matrix matrix);

    public abstract void cancel();

    public abstract void startTracking();

    public abstract void updateProgress(float x, float y, float width);
}
