/*
 * Holds volume-provider settings, with ʲʴʾ(int, boolean) editing the ʾˁʴ bit mask, and builds the
 * provider lazily on the first ʳˋˑ() call.
 */
package androidx.media3.session;

import android.media.VolumeProvider;
import android.os.Build;

public final class u2e1u2bdu2be {
    public String ᵔʻˏ;
    public int ʾˁʴ;
    public int ʳˋˑ;
    public int ʲʴʾ;
    public Object ˆיʾ;
    public Object ʲˇʴ;
    public Object ˊʾˌ;

    public void ʲʴʾ(int i, boolean z) {
        if (z) {
            // When z is true the bits of i are set, otherwise they are cleared; for example, mask
            // 0b0101 with i 0b0100 and z false leaves 0b0001.
            this.ʾˁʴ = i | this.ʾˁʴ;
        } else {
            this.ʾˁʴ = (~i) & this.ʾˁʴ;
        }
    }

    public final VolumeProvider ʳˋˑ() {
        // The provider is built once and cached, so later field changes never reach it.
        if ((VolumeProvider) this.ˆיʾ == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.ˆיʾ = new androidx.media.u2c9u1d54u2ce(this, this.ʳˋˑ, this.ʲʴʾ, this.ʾˁʴ, this.ᵔʻˏ, 1);
            } else {
                this.ˆיʾ = new androidx.media.u2beu2bbu2b3(this, this.ʳˋˑ, this.ʲʴʾ, this.ʾˁʴ, 1);
            }
        }
        return (VolumeProvider) this.ˆיʾ;
    }
}
