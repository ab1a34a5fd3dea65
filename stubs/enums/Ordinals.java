// Stand-in for the when-mapping of a fragment operation state (states 1..4 map to cases 0..3).
package enums;

public final class Ordinals {
    private Ordinals() {
    }

    /** A numeric constant's case index (its value minus one); anything else maps to 0. */
    public static int of(Object value) {
        return value instanceof Number ? ((Number) value).intValue() - 1 : 0;
    }

    public static int indexOf(int state) {
        return state - 1;
    }
}
