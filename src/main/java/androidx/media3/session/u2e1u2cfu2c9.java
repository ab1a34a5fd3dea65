/*
 * Task that, when run, asks the owner's overlay whether the item may be dispatched. If it may, the
 * task either forwards the item to the callback or reports a failure to the listener.
 */
package androidx.media3.session;

import overlay.ProgramOverlay;

public final class u2e1u2cfu2c9 implements Runnable {
    public final int ᐧʿˡ;
    public final int ʴˡˎ;
    public final u2c9u2c7u2bc יˉˁ;
    public final u2bcu2b9u2c7 ᵔיʾ;
    public final u1d54u2c1u2bc ˌˇˑ;
    public final u2b2u2c6 ˡˏˎ;
    public final u2b9u2bfu2be ᐧʻˁ;

    public u2e1u2cfu2c9(u2b9u2bfu2be owner, u2bcu2b9u2c7 item, u2b2u2c6 filter, u1d54u2c1u2bc listener, int i, int i2, u2c9u2c7u2bc callback) {
        this.ᐧʻˁ = owner;
        this.ᵔיʾ = item;
        this.ˡˏˎ = filter;
        this.ˌˇˑ = listener;
        this.ʴˡˎ = i;
        this.ᐧʿˡ = i2;
        this.יˉˁ = callback;
    }

    @Override
    public final void run() {
        ProgramOverlay programOverlay = this.ᐧʻˁ.ᵔיʾ;
        // When dispatch is not allowed, the task ends silently, and neither the callback nor the
        // failure report runs.
        if (programOverlay.canDispatch(this.ᵔיʾ)) {
            // A non-null filter takes precedence, and the index ᐧʿˡ is then ignored. Without a
            // filter, the item must match that index instead.
            if (this.ˡˏˎ != null) {
                if (programOverlay.matchesFilter(this.ᵔיʾ, this.ˡˏˎ)) {
                    this.יˉˁ.ˊʾˌ(this.ˌˇˑ, this.ᵔיʾ, this.ʴˡˎ);
                    return;
                } else {
                    // A failed match goes to the owner's static helper with the same listener,
                    // item and ʴˡˎ, and with a u2bbu2c8u2bf built from -4.
                    u2b9u2bfu2be.ʽˀי(this.ˌˇˑ, this.ᵔיʾ, this.ʴˡˎ, new u2bbu2c8u2bf(-4));
                    return;
                }
            }
            if (programOverlay.matchesIndex(this.ᵔיʾ, this.ᐧʿˡ)) {
                this.יˉˁ.ˊʾˌ(this.ˌˇˑ, this.ᵔיʾ, this.ʴˡˎ);
            } else {
                u2b9u2bfu2be.ʽˀי(this.ˌˇˑ, this.ᵔיʾ, this.ʴˡˎ, new u2bbu2c8u2bf(-4));
            }
        }
    }
}
