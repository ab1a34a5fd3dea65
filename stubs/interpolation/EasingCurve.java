// Stand-in for the renamed copy of Material's fast-out-slow-in interpolator read by motion.MotionStrategy.
package interpolation;

public class EasingCurve {
}
