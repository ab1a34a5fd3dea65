// Stand-in for the renamed copy of Material's AnimationUtils easing default read by motion.MotionStrategy.
package animation;

import interpolation.EasingCurve;

public final class AnimationDefaults {
    public static final EasingCurve EASING = new EasingCurve();

    private AnimationDefaults() {}
}
