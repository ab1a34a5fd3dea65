// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2c1u1427u2bf;

import android.content.Context;
import android.media.AudioManager;

public class u1d54u2c8u2c9 {
    public static AudioManager ʾיʻ(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
