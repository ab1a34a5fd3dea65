// Stand-in for the Huawei ppskit service (not served by any registry): it is unavailable.
package com.huawei.android.hms.ppskit;

public class FenceData {
    public String ʾˁʴ() { return null; }
}
