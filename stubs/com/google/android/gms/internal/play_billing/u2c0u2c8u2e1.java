// Stand-in for the Play Billing library internals (not served by any registry): billing answers unpaid.
package com.google.android.gms.internal.play_billing;

public class u2c0u2c8u2e1 {
    public static int ˆיʾ(android.content.Intent a0, String a1) { return 0; }
    public static void ˏˆˉ(String a0, String a1) { }
}
