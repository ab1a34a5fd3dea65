// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.ads.adsrec.bean;

public class EventContent {
    public <T> T getPkgName() { return null; }
    public <T> T getExceptionType() { return null; }
    public <T> T getExtraStr1() { return null; }
    public <T> T getExtraStr2() { return null; }
    public <T> T getExtraStr3() { return null; }
    public <T> T getExtraStr4() { return null; }
    public <T> T getExtraStr5() { return null; }
    public <T> T getExtraStr6() { return null; }
    public <T> T getExtraStr7() { return null; }
    public <T> T getExtraStr8() { return null; }
    public <T> T getExtraStr9() { return null; }
    public <T> T getExtraStr10() { return null; }
    public <T> T getRequestType() { return null; }
    public <T> T getAdType() { return null; }
}
