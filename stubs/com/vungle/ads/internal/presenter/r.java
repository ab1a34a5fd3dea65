// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.presenter;

public class r {
    public static void d(com.vungle.ads.internal.presenter.r a0) { }
    public static void c(com.vungle.ads.internal.presenter.r a0) { }
    public static void e(com.vungle.ads.internal.presenter.r a0) { }
}
