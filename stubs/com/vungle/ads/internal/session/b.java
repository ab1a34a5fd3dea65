// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.session;

public class b {
    public static void a(com.vungle.ads.internal.session.b a0, String a1) { }
    public static <T> T a(com.vungle.ads.internal.session.b a0) { return null; }
    public static void b(com.vungle.ads.internal.session.b a0) { }
}
