package app.math;

/** Whether a value lies within a closed range (the swipe-direction test of the player's gestures). */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static boolean inRange(double value, double from, double to) {
        return value >= from && value <= to;
    }
}
