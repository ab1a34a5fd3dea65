// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (an R8-merged lock holder of the ads SDK; the SDK is not served).
package com.google.android.gms.internal.ads;

public class u2e1u2b3u2b9 {
    public final Object ʲʴʾ = new Object();

    public void ʲʴʾ() {
    }
}
