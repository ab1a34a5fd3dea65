// Stand-in for the renamed copy of Material's MotionSpec held by motion.MotionStrategy (a copy of
// Material's FloatingActionButtonImpl show/hide motion).
package animation;

public class AnimationSpec {
}
