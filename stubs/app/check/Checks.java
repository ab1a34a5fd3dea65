// Stand-in for the renamed copy of media3's Assertions.checkArgument used by app.slowmotion
// (Segment, SlowMotion); forwards to Guava's Preconditions.
package app.check;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {}

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
