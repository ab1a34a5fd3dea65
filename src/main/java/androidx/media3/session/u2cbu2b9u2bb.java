/*
 * Methodless holder whose callers read and change the public fields directly; the constructor
 * fills four of them from its arguments and creates an empty queue.
 */
package androidx.media3.session;

import com.google.android.gms.internal.ads.u2cbu2c6u2b3;

import java.util.ArrayDeque;

public final class u2cbu2b9u2bb {
    public boolean ˊʾˌ;
    public final Object ʳˋˑ;
    public final u2cbu2c6u2b3 ʲʴʾ;
    public u2bfu2ccu2b3 ᵔʻˏ;
    public u2c0u2beu2e1.u2ceu2c7u2b2 ˆיʾ;
    public final ArrayDeque ʾˁʴ;
    public u2c0u2beu2e1.u2ceu2c7u2b2 ʲˇʴ;

    public u2cbu2b9u2bb(Object value, u2cbu2c6u2b3 handler, u2bfu2ccu2b3 callback,
            u2c0u2beu2e1.u2ceu2c7u2b2 state) {
        this.ʳˋˑ = value;
        this.ʲʴʾ = handler;
        this.ᵔʻˏ = callback;
        this.ˆיʾ = state;
        this.ʾˁʴ = new ArrayDeque<>();
        // Starts from a fixed constant, independent of the state argument stored in ˆיʾ.
        this.ʲˇʴ = u2c0u2beu2e1.u2ceu2c7u2b2.ʲʴʾ;
    }
}
