// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2ceu2c6u2e1;

import java.util.ArrayList;
import java.util.List;

public class u2c7u2cau2b3 {
    /** The current editor and the entry's dirty files. */
    public Object ʲˇʴ;
    public final List<Object> ᵔʻˏ = new ArrayList<>();
}
