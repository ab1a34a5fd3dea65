// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (the Vungle SDK's platform helper; Vungle is not served).
package com.vungle.ads.internal.platform;

public class c {
    public static void a(c platform, Object data) {
    }
}
