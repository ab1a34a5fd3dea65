// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.mbbid.out;

public class BidManager {
    public BidManager(String a0, String a1) { }
    public BidManager(com.mbridge.msdk.mbbid.out.BannerBidRequestParams a0) { }
    public void setBidListener(Object a0) { }
    public void bid() { }
}
