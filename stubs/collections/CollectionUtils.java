// Stand-in for a Firebase collections helper (Firebase is not served): an unmodifiable copy.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List<Object> copyOf(Collection<?> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
