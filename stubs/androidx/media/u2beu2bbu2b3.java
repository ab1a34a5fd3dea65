// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (the volume provider).
package androidx.media;

import android.media.VolumeProvider;

public class u2beu2bbu2b3 extends VolumeProvider {
    public final Object owner;

    public u2beu2bbu2b3(Object owner, int controlType, int maxVolume, int currentVolume, int kind) {
        super(controlType, maxVolume, currentVolume);
        this.owner = owner;
    }
}
