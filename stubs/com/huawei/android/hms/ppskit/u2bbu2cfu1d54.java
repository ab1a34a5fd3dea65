// Stand-in for the Huawei ppskit service (not served by any registry): it is unavailable.
package com.huawei.android.hms.ppskit;

public class u2bbu2cfu1d54 {
    public static Object ᵔיʾ;
}
