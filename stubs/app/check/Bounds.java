// Adapter over Guava's Preconditions (served) under the name the copied Guava primitives in app.primitives use.
package app.check;

import com.google.common.base.Preconditions;

public final class Bounds {
    private Bounds() {
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
