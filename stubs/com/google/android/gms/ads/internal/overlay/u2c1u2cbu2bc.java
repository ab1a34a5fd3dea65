// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads.internal.overlay;

public class u2c1u2cbu2bc {
    /** Overlay message, state and shown flag. */
    public String ˡˏˎ;
    public Object ˌˇˑ;
    public boolean ᵔיʾ;

    /** Sends an overlay event to the ad's listeners; there are none without the SDK. */
    public void ʲʹ(String event, java.util.Map<String, Object> params) {
    }
}
