// Adapter over Guava's Ints.toArray (served) under the name the merged class calls.
package primitives;

import com.google.common.primitives.Ints;
import java.util.Collection;

public final class IntArrays {
    private IntArrays() {
    }

    public static int[] toArray(Collection<? extends Number> values) {
        return Ints.toArray(values);
    }
}
