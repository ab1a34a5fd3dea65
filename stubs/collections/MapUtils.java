// Stand-in for a kotlin collections helper the merged saved-state role calls: a mutable copy.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map<Object, Object> toMutableMap(Map<?, ?> map) {
        return new LinkedHashMap<>(map);
    }
}
