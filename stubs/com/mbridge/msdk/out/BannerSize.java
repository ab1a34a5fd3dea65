// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.out;

public class BannerSize {
    public BannerSize(int a0, int a1, int a2) { }
}
