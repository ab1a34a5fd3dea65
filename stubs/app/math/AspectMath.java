// Stand-in for the renamed copy of media3's Util (its TAG field, read by app.slowmotion.Segment.toString).
package app.math;

public final class AspectMath {
    public static final String TAG = "Util";

    private AspectMath() {}
}
