// Stand-in for a renamed helper held by motion.MotionStrategy (Material FAB motion copy; the shadow
// view delegate in the original).
package model;

public class Episode {
}
