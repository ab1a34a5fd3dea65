// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.db.bean;

public class ContentRecord {
    public <T> T getDownloadChannel() { return null; }
    public <T> T getAdType() { return null; }
    public <T> T getSlotId() { return null; }
    public <T> T getContentId() { return null; }
    public <T> T getTaskId() { return null; }
    public <T> T getAppPkgName() { return null; }
    public <T> T getDisplayInfo() { return null; }
    public <T> T getOrientation() { return null; }
    public <T> T getVideoInfo() { return null; }
    public <T> T getImageInfo() { return null; }
    public <T> T getRequestId() { return null; }
    public <T> T getAppInfo() { return null; }
    public <T> T getFileSize() { return null; }
    public <T> T getRecordTime() { return null; }
    public <T> T getCallerPackage() { return null; }
    public <T> T getMetaData() { return null; }
    public <T> T getTemplateId() { return null; }
    public <T> T getWechatAppId() { return null; }
    public <T> T getWechatPath() { return null; }
    public <T> T getWechatLinkInfo() { return null; }
    public <T> T getWechatExtraData() { return null; }
    public <T> T getInteractionType() { return null; }
    public <T> T getIntentUrl() { return null; }
}
