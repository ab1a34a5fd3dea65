// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2cau2bbu2c8 {
    public static void ʾˊʲ(com.google.android.gms.internal.ads.u2c1u2ccu2c0 a0, String a1, long a2) { }
    public long ᵔיʾ;
    public Object ˡˏˎ;

    /** Runs a task at once (the dispatcher role that app.sync.tasks.CallListener hands events to). */
    public void ʲʴי(Runnable task) {
        task.run();
    }
}
