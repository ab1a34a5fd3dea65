// Stand-in for Tink's FIPS compatibility check as copied into an SDK (not served): not in FIPS mode, so every algorithm is allowed.
package com.google.android.gms.internal.ads;

public final class u2c8u2e1u2c9 {
    private u2c8u2e1u2c9() {
    }

    public static boolean ʾˁʴ(int compatibility) {
        return true;
    }
}
