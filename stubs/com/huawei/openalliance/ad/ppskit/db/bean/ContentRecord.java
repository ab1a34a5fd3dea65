// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.db.bean;

public class ContentRecord {
    public <T> T getDownloadChannel() { return null; }
    public void getAdType() { }
    public void getSlotId() { }
    public void getContentId() { }
    public void getTaskId() { }
    public <T> T getAppPkgName() { return null; }
    public void getDisplayInfo() { }
    public void getOrientation() { }
    public boolean getVideoInfo() { return false; }
    public boolean getImageInfo() { return false; }
    public void getRequestId() { }
    public boolean getAppInfo() { return false; }
    public void getFileSize() { }
    public void getRecordTime() { }
    public <T> T getCallerPackage() { return null; }
    public boolean getMetaData() { return false; }
    public void getTemplateId() { }
    public void getWechatAppId() { }
    public <T> T getWechatPath() { return null; }
    public <T> T getWechatLinkInfo() { return null; }
    public <T> T getWechatExtraData() { return null; }
    public void getInteractionType() { }
    public void getIntentUrl() { }
}
