// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.out;

public class RewardInfo {
    public boolean isCompleteView() { return false; }
}
