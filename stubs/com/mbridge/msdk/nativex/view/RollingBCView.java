// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.nativex.view;

public class RollingBCView {
    public void setScrollState(int a0) { }
    public void populate() { }
}
