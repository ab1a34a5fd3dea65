// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.ui.view;

/** A touch-position callback of the ad view. */
public interface b {
    void a(float x, float y);
}
