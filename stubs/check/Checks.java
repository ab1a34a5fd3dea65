// Adapter over Guava's Preconditions (served) under the names the merged classes call.
package check;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void argument(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void state(boolean condition) {
        Preconditions.checkState(condition);
    }

    public static void checkArgument(boolean condition, String template, long value) {
        Preconditions.checkArgument(condition, template, value);
    }
}
