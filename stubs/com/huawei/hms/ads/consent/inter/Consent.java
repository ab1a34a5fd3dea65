// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads.consent.inter;

public class Consent {
    public static Consent getInstance(android.content.Context a0) { return new Consent(); }
    public void setConsentStatus(com.huawei.hms.ads.consent.constant.ConsentStatus a0) { }
}
