// Stand-in for the when-mapping of a fragment operation state (states 1..4 map to cases 0..3).
package enums;

public final class Ordinals {
    private Ordinals() {
    }

    public static int indexOf(int state) {
        return state - 1;
    }
}
