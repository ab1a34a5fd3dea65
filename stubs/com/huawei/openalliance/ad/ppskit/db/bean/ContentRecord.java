// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.db.bean;

public class ContentRecord {
    public <T> T getDownloadChannel() { return null; }
    public int getAdType() { return 0; }
    public <T> T getSlotId() { return null; }
    public String getContentId() { return null; }
    public String getTaskId() { return null; }
    public <T> T getAppPkgName() { return null; }
    public <T> T getDisplayInfo() { return null; }
    public <T> T getOrientation() { return null; }
    public com.huawei.openalliance.ad.ppskit.beans.metadata.VideoInfo getVideoInfo() { return null; }
    public com.huawei.openalliance.ad.ppskit.beans.metadata.ImageInfo getImageInfo() { return null; }
    public <T> T getRequestId() { return null; }
    public com.huawei.openalliance.ad.ppskit.inter.data.AppInfo getAppInfo() { return null; }
    public <T> T getFileSize() { return null; }
    public <T> T getRecordTime() { return null; }
    public <T> T getCallerPackage() { return null; }
    public <T> T getMetaData() { return null; }
    public <T> T getTemplateId() { return null; }
    public <T> T getWechatAppId() { return null; }
    public <T> T getWechatPath() { return null; }
    public <T> T getWechatLinkInfo() { return null; }
    public <T> T getWechatExtraData() { return null; }
    public int getInteractionType() { return 0; }
    public <T> T getIntentUrl() { return null; }
}
