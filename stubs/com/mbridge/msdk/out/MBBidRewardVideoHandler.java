// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.out;

public class MBBidRewardVideoHandler {
    public MBBidRewardVideoHandler(android.app.Activity a0, String a1, String a2) { }
    public static <T> T showFromBid() { return null; }
    public void setRewardVideoListener(Object a0) { }
    public boolean isBidReady() { return false; }
}
