// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.out.strategy.base;

public class BidAdHandler {
    public void loadFromBid(String a0) { }
}
