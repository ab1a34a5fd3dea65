// Adapter over Guava's Preconditions.checkState (served) as the merged MultiTaskCallback calls it.
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String message) {
        com.google.common.base.Preconditions.checkState(expression, message);
    }
}
