// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u1427u2b9u2ce implements Runnable {
    public u1427u2b9u2ce(int a0, Object a1, android.content.Context a2) { }
    @Override public void run() { }
}
