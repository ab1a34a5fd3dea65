// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu1427u2b2;

import java.util.HashMap;

public class u2cau2cfu2be extends HashMap<Object, Object> {
    public u2cau2cfu2be(int capacity) {
        super(capacity);
    }
}
