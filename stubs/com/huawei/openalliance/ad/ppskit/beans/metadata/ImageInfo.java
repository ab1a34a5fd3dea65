// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class ImageInfo {
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
