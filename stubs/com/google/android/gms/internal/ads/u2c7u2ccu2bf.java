// Stand-in for Play services' DynamiteModule selection result (not served): local and remote versions and the choice.
package com.google.android.gms.internal.ads;

public class u2c7u2ccu2bf {
    /** The local version. */
    public int ʳˋˑ;
    /** The remote version. */
    public int ʲʴʾ;
    /** The selection: -1 local, 1 remote, 0 none. */
    public int ʾˁʴ;
}
