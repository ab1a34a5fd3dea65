// Stand-in for the Play Billing library internals (not served by any registry): billing answers unpaid.
package com.google.android.gms.internal.play_billing;

public class u1427u2cau2c6 {
    public static Object ᵔיʾ;
    public static <T> T ˋˉᐧ(java.util.ArrayList a0) { return null; }
}
