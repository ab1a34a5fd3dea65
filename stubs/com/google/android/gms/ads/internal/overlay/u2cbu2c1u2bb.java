// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads.internal.overlay;

public class u2cbu2c1u2bb {
    public static <T> T ʴˡᵔ() { return null; }
    /** The ad overlay's controller. */
    public OverlayController ˌˇˑ;

    public static class OverlayController {
        /** Closes the overlay. */
        public void ᐧʾˡ() {
        }
    }
}
