/*
 * Callback that either attaches a target to a surface or detaches it, and records the resulting
 * holder on the owner.
 */
package androidx.media3.session;

import android.view.Surface;

import event.Callback;

public final class u2e1u2ceu2c7 implements Callback {
    public final u2b9u2bfu2be ᐧʻˁ;
    public final Surface ᵔיʾ;
    public final int ˡˏˎ;
    public final int ˌˇˑ;

    public u2e1u2ceu2c7(u2b9u2bfu2be owner, Surface surface, int i, int i2) {
        this.ᐧʻˁ = owner;
        this.ᵔיʾ = surface;
        this.ˡˏˎ = i;
        this.ˌˇˑ = i2;
    }

    @Override
    public final void accept(Object obj) {
        u2bfu2ceu5d9 target = (u2bfu2ceu5d9) obj;
        ((u1d54u2c1u2bc) this.ᐧʻˁ.ᐧʻˁ.get()).getClass();
        if (this.ᵔיʾ == null) {
            // A null surface clears both the target's holder and the owner's record.
            target.setVideoSurfaceHolder(null);
            this.ᐧʻˁ.יˉˁ = null;
            return;
        }
        u1427u2cfu2e1 holder = new u1427u2cfu2e1(this.ᵔיʾ, this.ˡˏˎ, this.ˌˇˑ);
        // The owner records the same holder the target receives, so the two stay matched.
        this.ᐧʻˁ.יˉˁ = holder;
        target.setVideoSurfaceHolder(holder);
    }
}
