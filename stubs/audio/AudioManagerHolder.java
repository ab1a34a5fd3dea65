// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's audio manager holder).
package audio;

import android.media.AudioManager;

public final class AudioManagerHolder {
    public static AudioManager audioManager;

    private AudioManagerHolder() {
    }
}
