// Stand-in for the Mintegral SDK (not served by any registry): ads never load; the SDK object takes consent settings and ignores them.
package com.mbridge.msdk.out;

public class MBridgeSDKFactory {
    private static final com.mbridge.msdk.MBridgeSDK SDK = new com.mbridge.msdk.MBridgeSDK();

    public static com.mbridge.msdk.MBridgeSDK getMBridgeSDK() { return SDK; }
}
