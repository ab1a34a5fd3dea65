// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.mbbid.out;

public class BannerBidRequestParams {
    public BannerBidRequestParams(String a0, String a1, int a2, int a3) { }
}
