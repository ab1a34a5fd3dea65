// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu2b4u2c9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class u2e1u2cfu2c9 {
    /** The empty header map. */
    public static final Map<Object, Object> יˉˁ = Collections.emptyMap();

    /** A map of the first size key/value pairs. */
    public static Map<Object, Object> ʽˇʾ(int size, Object[] keysAndValues, Object unused) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map;
    }
}
