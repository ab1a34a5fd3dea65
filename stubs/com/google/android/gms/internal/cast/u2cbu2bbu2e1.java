// Stand-in for a Cast framework analytics event (no registry serves Cast): type, start and end times, values.
package com.google.android.gms.internal.cast;

public class u2cbu2bbu2e1 {
    public u2cbu2bbu2e1() {
    }

    /** An event built from a media-status message (ConnectedNotifier); no Cast session ever starts. */
    public u2cbu2bbu2e1(Object message) {
    }

    public int ˆיʾ;
    public long ᵔʻˏ;
    public long ʲʴʾ;
    public Integer ʳˋˑ;
    public Boolean ʾˁʴ;
}
