// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.load;

public class i {
    public static void a(com.vungle.ads.internal.load.j a0, Throwable a1) { }
}
