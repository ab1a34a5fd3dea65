// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads;

public class BannerAdSize {
    public int getWidthPx(androidx.appcompat.app.AppCompatActivity a0) { return 0; }
    public int getHeightPx(androidx.appcompat.app.AppCompatActivity a0) { return 0; }
}
