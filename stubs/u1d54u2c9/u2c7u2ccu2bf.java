// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u1d54u2c9;

import android.content.SharedPreferences;

public class u2c7u2ccu2bf {
    public SharedPreferences preferences;

    public SharedPreferences ˉˑˁ() {
        return preferences;
    }
}
