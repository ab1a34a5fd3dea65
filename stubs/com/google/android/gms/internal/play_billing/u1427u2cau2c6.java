// Stand-in for the Play Billing library internals (not served by any registry): billing answers unpaid.
package com.google.android.gms.internal.play_billing;

public class u1427u2cau2c6 extends u2e1u2b9u2bd {
    public static u1427u2cau2c6 ᵔיʾ;
    public static <T> T ˋˉᐧ(java.util.ArrayList a0) { return null; }
}
