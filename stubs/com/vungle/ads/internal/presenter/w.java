// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.presenter;

public class w {
    public static void a(com.vungle.ads.internal.presenter.w a0, android.content.DialogInterface a1) { }
}
