// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk;

public class MBridgeSDK {
    public void setConsentStatus(android.content.Context a0, int a1) { }
    public void setDoNotTrackStatus(android.content.Context a0, boolean a1) { }
}
