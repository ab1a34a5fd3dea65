// Stand-in for the LZMA range decoder's probability reset that the merged decoder calls (an internal, not public API).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class u2bdu2ceu5d9 {
    /** Resets every probability to the midpoint 1024 (of 2048). */
    public static void ˏˆˉ(short[] probabilities) {
        Arrays.fill(probabilities, (short) 1024);
    }
}
