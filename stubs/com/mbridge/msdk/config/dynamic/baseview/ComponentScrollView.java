// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.config.dynamic.baseview;

public class ComponentScrollView {
    public static void ʳˋˑ(com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView a0, android.view.View a1) { }
}
