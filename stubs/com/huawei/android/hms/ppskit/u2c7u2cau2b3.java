// Stand-in for the Huawei ppskit service (not served by any registry): it is unavailable.
package com.huawei.android.hms.ppskit;

public class u2c7u2cau2b3 {
    public Object ʴˡˎ;
}
