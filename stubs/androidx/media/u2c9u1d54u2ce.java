// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (the API 30 volume provider with a control id).
package androidx.media;

import android.media.VolumeProvider;

public class u2c9u1d54u2ce extends VolumeProvider {
    public final Object owner;

    public u2c9u1d54u2ce(Object owner, int controlType, int maxVolume, int currentVolume, String controlId, int kind) {
        super(controlType, maxVolume, currentVolume, controlId);
        this.owner = owner;
    }
}
