// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (the Vungle SDK's OM tracker; Vungle is not served).
package com.vungle.ads.internal.omsdk;

public class c {
    public static void a(c tracker) {
    }
}
