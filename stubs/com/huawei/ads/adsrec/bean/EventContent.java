// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.ads.adsrec.bean;

public class EventContent {
    public <T> T getPkgName() { return null; }
    public void getExceptionType() { }
    public void getExtraStr1() { }
    public void getExtraStr2() { }
    public void getExtraStr3() { }
    public void getExtraStr4() { }
    public void getExtraStr5() { }
    public void getExtraStr6() { }
    public void getExtraStr7() { }
    public void getExtraStr8() { }
    public void getExtraStr9() { }
    public void getExtraStr10() { }
    public void getRequestType() { }
    public void getAdType() { }
}
