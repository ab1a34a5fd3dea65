// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads;

public class AdParam {
    /** The only error the stand-in reports: no ad can be had. */
    public static final int ERROR_CODE_NO_AD = 3;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
