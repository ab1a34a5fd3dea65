// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (an R8-merged lock holder of the ads SDK; the SDK is not served).
package com.google.android.gms.internal.ads;

public class u2e1u2b3u2b9 {
    public final Object ʲʴʾ = new Object();

    /** A countdown latch: ʹˀᐧ set once finished, ʲʹ the count. */
    public boolean ʹˀᐧ;
    public long ʲʹ;

    public void ʲʴʾ() {
    }

    public void ʳˋˑ() {
        ʹˀᐧ = true;
    }

    public void ˏˆˉ(Throwable error) {
        ʹˀᐧ = true;
    }
}
