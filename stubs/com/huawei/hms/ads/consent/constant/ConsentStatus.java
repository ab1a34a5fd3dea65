// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads.consent.constant;

public class ConsentStatus {
    public static Object PERSONALIZED;
    public static Object NON_PERSONALIZED;
}
