// Stand-in for a Cast framework analytics command record (no registry serves Cast).
package com.google.android.gms.internal.cast;

public class u2c1u5d9u2c0 {
    /** name, count, result, end, start and session start */
    public String ʳˋˑ;
    public long ʲʴʾ;
    public int ʾˁʴ;
    public long ᵔʻˏ;
    public long ˆיʾ;
    public long ˊʾˌ;
}
