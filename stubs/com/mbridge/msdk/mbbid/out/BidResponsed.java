// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.mbbid.out;

public class BidResponsed {
    public String getBidToken() { return null; }
}
