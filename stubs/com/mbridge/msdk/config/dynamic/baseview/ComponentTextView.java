// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.config.dynamic.baseview;

public class ComponentTextView {
    public static void ʳˋˑ(com.mbridge.msdk.config.dynamic.baseview.ComponentTextView a0, android.view.View a1) { }
}
