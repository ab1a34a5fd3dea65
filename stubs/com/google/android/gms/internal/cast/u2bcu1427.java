// Stand-in for a Cast framework analytics counter (no registry serves Cast).
package com.google.android.gms.internal.cast;

import java.util.concurrent.atomic.AtomicInteger;

public class u2bcu1427 {
    /** type, count, last/first times and the session start */
    public int ˆיʾ;
    public final AtomicInteger ᵔʻˏ = new AtomicInteger();
    public long ʳˋˑ;
    public long ʲʴʾ;
    public long ʾˁʴ;
}
