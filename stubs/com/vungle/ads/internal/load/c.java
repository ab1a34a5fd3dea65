// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.load;

public class c {
    public static void a(com.vungle.ads.internal.load.g a0, com.vungle.ads.internal.model.b a1) { }
}
