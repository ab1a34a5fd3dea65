// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.ui.view;

public class n {
    public static <T> T a(com.vungle.ads.internal.ui.view.n a0, android.view.View a1) { return null; }
    /** The ad view's touch-position callback: nothing to track without the SDK. */
    public static void a(n view, float x, float y) { }
}
