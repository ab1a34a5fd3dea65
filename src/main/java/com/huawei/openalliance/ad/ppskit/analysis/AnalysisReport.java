/*
 * Turns monitoring events from ad display, download, app-market, consent, screen and internal API
 * paths into AnalysisInfo records and hands each one to a ReportSender. Most report methods follow
 * the same sequence. First they take a base AnalysisInfo from one of the inherited factories
 * (createAnalysisInfo, createBasicAnalysisInfo, createRecordAnalysisInfo,
 * createAnalysisInfoWithRecord) and return early when it is null. Then they stamp an exception
 * type code and event-specific values into generic slots such as extraStr1 to extraStr10. Last,
 * they build a sender, either from ReportPolicy.create(context, adType) or from a ReportChannel,
 * and call report with two boolean flags. The private fill helpers and limit checks exist only to
 * feed those records. Instance state used here is the inherited context, plus pkgName, which the
 * third-party upload methods overwrite.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.u2e1u2cau2d1;
import com.huawei.ads.adsrec.bean.EventContent;
import com.huawei.android.hms.ppskit.FenceData;
import com.huawei.openalliance.ad.ppskit.ActivityStartInfo;
import com.huawei.openalliance.ad.ppskit.ActionInfo;
import com.huawei.openalliance.ad.ppskit.AnalysisListener;
import com.huawei.openalliance.ad.ppskit.beans.client.ApiStatisticsReq;
import com.huawei.openalliance.ad.ppskit.beans.inner.ContentFilterParam;
import com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.LocalChannelInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.MetaData;
import com.huawei.openalliance.ad.ppskit.beans.metadata.VideoInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.v3.MotionData;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.download.DownloadTask;
import com.huawei.openalliance.ad.ppskit.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.ppskit.download.local.AppLocalDownloadTask;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.handlers.AppConfigHandler;
import com.huawei.openalliance.ad.ppskit.handlers.ConsentHandler;
import com.huawei.openalliance.ad.ppskit.inter.data.AppInfo;
import com.huawei.openalliance.ad.ppskit.inter.data.MaterialClickInfo;
import com.huawei.openalliance.ad.ppskit.inter.data.ShakeClickReportInfo;
import com.huawei.openalliance.ad.ppskit.inter.data.SwipeClickReportInfo;
import com.huawei.openalliance.ad.ppskit.DownloadErrorInfo;
import com.huawei.openalliance.ad.ppskit.Logger2;
import com.huawei.openalliance.ad.ppskit.AdSizeProvider;
import com.huawei.openalliance.ad.ppskit.sourcefetch.SourceParam;
import com.huawei.openalliance.ad.ppskit.utils.AnalysisInfoFiller;
import com.huawei.openalliance.ad.ppskit.utils.AppUtils;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtils;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.openalliance.ad.ppskit.utils.CollectionUtils;
import com.huawei.openalliance.ad.ppskit.utils.StringUtils;
import com.huawei.openalliance.ad.ppskit.utils.ParamConverter;
import com.huawei.openalliance.ad.ppskit.utils.SysInfoUtils;
import com.huawei.openalliance.ad.ppskit.utils.DownloadUtils;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtils;
import com.huawei.openalliance.ad.ppskit.ReportSender;
import com.huawei.openalliance.ad.ppskit.ClickEventInfo;
import com.huawei.openalliance.ad.ppskit.ReportChannel;
import com.huawei.openalliance.ad.ppskit.ReportPolicy;

import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisReport
        extends BaseAnalysisReport
        implements AnalysisListener {
    /**
     * Tag passed to every Logger2 call and to the u2e1u2cau2d1 handlers in the catch blocks, so
     * all log lines from this class share one prefix.
     */
    private static final String TAG = "AnalysisReport";

    /**
     * Only forwards to the base constructor; the context field read by every method below is
     * inherited, not declared here.
     */
    public AnalysisReport(Context context) {
        super(context);
    }

    /**
     * Copies a DelayInfo timing breakdown into the report, reusing generic AnalysisInfo slots.
     * Extra info 1 and 2, durations, extra time and the nine step costs map one to one. The
     * request and response mapping-URL lists are written into the slot id and content id fields,
     * and the delay detail is serialized to JSON. Either argument being null leaves the report
     * untouched. Only reportApiStatistics calls it, and it does so before common info is filled.
     */
    private void fillDelayInfo(AnalysisInfo analysisInfo,
                               DelayInfo info) {
        if (analysisInfo == null || info == null) {
            return;
        }
        analysisInfo.setExtraStr1(info.getExtraInfo1());
        analysisInfo.setExtraStr2(info.getExtraInfo2());
        analysisInfo.setDuration(info.getDuration());
        analysisInfo.setExtraDuration(info.getExtraDuration());
        analysisInfo.setExtraTime(info.getExtraTime());
        analysisInfo.setStepCost1(info.getStepCost1());
        analysisInfo.setStepCost2(info.getStepCost2());
        analysisInfo.setStepCost3(info.getStepCost3());
        analysisInfo.setStepCost4(info.getStepCost4());
        analysisInfo.setStepCost5(info.getStepCost5());
        analysisInfo.setStepCost6(info.getStepCost6());
        analysisInfo.setStepCost7(info.getStepCost7());
        analysisInfo.setStepCost8(info.getStepCost8());
        analysisInfo.setStepCost9(info.getStepCost9());

        // Example: a request list [u1, u2] gives slot id "[u1, u2]" (List.toString text) and
        // extraStr3 "2". An empty or null list leaves both the slot id and extraStr3 as they were
        // before this call.
        List<String> reqMappingUrls = info.getReqMappingUrls();
        if (!CollectionUtils.isEmpty(reqMappingUrls)) {
            analysisInfo.setSlotId(reqMappingUrls.toString());
            analysisInfo.setExtraStr3(String.valueOf(reqMappingUrls.size()));
        }

        // Same rule for the response side: content id receives the list text and extraStr4 its
        // size, and an empty list writes neither.
        List<String> rspMappingUrls = info.getRspMappingUrls();
        if (!CollectionUtils.isEmpty(rspMappingUrls)) {
            analysisInfo.setContentId(rspMappingUrls.toString());
            analysisInfo.setExtraStr4(String.valueOf(rspMappingUrls.size()));
        }
        // These four slots are written on every call that passes the null guard, through
        // String.valueOf, so they replace whatever the slots held before.
        analysisInfo.setExtraStr5(String.valueOf(info.getExtraInfo5()));
        analysisInfo.setExtraStr6(String.valueOf(info.getExtraInfo6()));
        analysisInfo.setExtraStr8(String.valueOf(info.getExtraInfo8()));
        analysisInfo.setExtraStr9(String.valueOf(info.getExtraInfo9()));
        // The end-to-end error code is boxed. extraStr10 is written only when a code exists, so a
        // missing code leaves the slot unchanged instead of storing the text "null".
        Integer e2eErrorCode = info.getE2eErrorCode();
        if (e2eErrorCode != null) {
            analysisInfo.setExtraStr10(String.valueOf(e2eErrorCode));
        }
        // Only the delay detail goes through JsonUtils.toJson; delay data and delay extra are
        // copied as they come.
        analysisInfo.setDelayDetail(JsonUtils.toJson(info.getDelayDetail()));
        analysisInfo.setDelayData(info.getDelayData());
        analysisInfo.setDelayExtra(info.getDelayExtra());
        // requestType is optional. Unboxing with intValue happens only after the null check, which
        // keeps a missing type from throwing here.
        if (info.getRequestType() != null) {
            analysisInfo.setRequestType(info.getRequestType().intValue());
        }
    }

    /**
     * Fills the auto-open report of type 1. App name and description go into extraStr2 and
     * extraStr3 when AppInfo exists. A "1"/"0" flag in extraStr5 comes from AppConfigHandler's
     * per-package isPpsShowAction setting for pkgName.
     */
    private void fillAppInfo(String pkgName, AppInfo appInfo, AnalysisInfo analysisInfo) {
        if (appInfo != null) {
            analysisInfo.setExtraStr2(appInfo.getAppName());
            analysisInfo.setExtraStr3(appInfo.getAppDesc());
        }

        // This lookup runs even when appInfo is null, so extraStr5 is always set by this helper.
        // Its sibling fillAppDownloadInfo, by contrast, sets extraStr5 only with an AppInfo.
        boolean isPpsShowAction = AppConfigHandler.getInstance(context).isPpsShowAction(pkgName);
        analysisInfo.setExtraStr5(isPpsShowAction ? "1" : "0");
    }

    /**
     * Fills install and download details for reportAppInstalled and for auto-open type 2. The two
     * halves depend on different sources and are skipped independently when their source is null,
     * so the matching extra slots keep any earlier values. Pop-up style and the show-action flag
     * need AppInfo. The auto-open, silent-install, channel, download-package and count-limit
     * values need the task.
     */
    private void fillAppDownloadInfo(String pkgName, AppInfo appInfo,
                                     AppDownloadTask task, AnalysisInfo analysisInfo,
                                     ContentRecord contentRecord) {
        // Pop-up style is stringified into extraStr2. The per-package show-action flag in
        // extraStr5 is looked up only inside this branch.
        if (appInfo != null) {
            analysisInfo.setExtraStr2(String.valueOf(appInfo.getPopUpStyle()));
            boolean isPpsShowAction = AppConfigHandler.getInstance(context)
                    .isPpsShowAction(pkgName);
            analysisInfo.setExtraStr5(isPpsShowAction ? "1" : "0");
        }

        // Boolean task settings are rendered as "1"/"0": auto-open allowed in extraStr3, silent
        // install in extraStr4.
        if (task != null) {
            analysisInfo.setExtraStr3(task.isAutoOpenAllowed() ? "1" : "0");
            analysisInfo.setExtraStr4(task.isSilentInstall() ? "1" : "0");

            // The task's own download channel wins. The content record's channel is used only when
            // the task has none and a record was given. When both are missing, null is written
            // into extraStr6.
            String downloadChannel = task.getDownloadChannel();
            if (downloadChannel == null && contentRecord != null) {
                downloadChannel = contentRecord.getDownloadChannel();
            }
            analysisInfo.setExtraStr6(downloadChannel);
            analysisInfo.setExtraStr7(task.getDownloadPackage());
            // DownloadUtils.isCountLimitExceeded decides the "1"/"0" in extraStr8 from the task
            // alone.
            boolean AppDownloadcountLimitExceeded = DownloadUtils.isCountLimitExceeded(task);
            analysisInfo.setExtraStr8(AppDownloadcountLimitExceeded ? "1" : "0");
        }
    }

    /**
     * Strict comparison against the MetaData count limit, so a count equal to the limit is not
     * below it. Example: limit 3 with count 3 gives false, count 2 gives true.
     */
    private boolean isBelowCountLimit(MetaData metaData, int count) {
        return count < metaData.getCountLimit();
    }

    /**
     * Same strict rule for elapsed time: spendTime 500 against a time limit of 500 is not below
     * it.
     */
    private boolean isBelowTimeLimit(MetaData metaData, long spendTime) {
        return spendTime < metaData.getTimeLimit();
    }

    /**
     * True only when time and count are both strictly under their limits.
     * reportSplashImpCannotReport tests this first, so the single-limit checks after it only see
     * cases where at least one limit has been reached.
     */
    private boolean isWithinLimits(MetaData metaData, long spendTime, int count) {
        return spendTime < metaData.getTimeLimit() && count < metaData.getCountLimit();
    }

    /**
     * Shared builder for the three AR report methods. It starts from the package-based info,
     * copies ad type, slot, content and task ids from the record, and stores the message as
     * addition info (those callers pass their consume time). The record must be non-null; every
     * caller checks that first. It returns null when createAnalysisInfo does.
     */
    private AnalysisInfo buildAnalysisInfo(String packageName, ContentRecord contentRecord, String errMessage) {
        AnalysisInfo analysisInfo = createAnalysisInfo(packageName);
        if (analysisInfo == null) {
            return null;
        }
        analysisInfo.setAdType(contentRecord.getAdType());
        analysisInfo.setSlotId(contentRecord.getSlotId());
        analysisInfo.setContentId(contentRecord.getContentId());
        analysisInfo.setTaskId(contentRecord.getTaskId());
        analysisInfo.setAdditionInfo(errMessage);
        return analysisInfo;
    }

    /**
     * Turns channel report info into a JSON string for the addition-info field. It strips keys
     * that the report already carries in dedicated fields and adds accessType when one is given.
     * The removals act on the caller's JSONObject, so the caller's object changes. Example:
     * {"slotId":"s","contentId":"c","x":1} with accessType 2 yields an object holding only x and
     * accessType. {"slotId":"s"} with a null accessType yields "".
     */
    public String toJsonWithAccessType(JSONObject rptInfo, Integer accessType) {
        // A null or empty input skips all work and falls through to the empty-string return.
        if (rptInfo != null && rptInfo.length() > 0) {
            rptInfo.remove("contentId");
            rptInfo.remove("slotId");
            rptInfo.remove("reportCount");
            rptInfo.remove("adType");
            rptInfo.remove("deleteWhenUpdate");
            rptInfo.remove("channelId");
            rptInfo.remove("clickTimestamp");
            rptInfo.remove("installTimestamp");
            try {
                // JSONObject.put declares JSONException, so the put has its own guard. A failure
                // goes to u2e1u2cau2d1.ʳʹˉ, and the stripped object is still returned.
                if (accessType != null) {
                    rptInfo.put("accessType", accessType);
                }
            } catch (Throwable t) {
                u2e1u2cau2d1.ʳʹˉ("set access type error,", TAG, t);
            }
            // Checked again after the removals, so an object that held only stripped keys yields
            // "" instead of "{}".
            if (rptInfo.length() > 0) {
                return rptInfo.toString();
            }
        }
        return "";
    }

    /**
     * Screen-on event reported under the hard-coded package string. Annotation, times and scene
     * type are stringified into extraStr1 to extraStr3, the calling package goes into the slot id
     * field, and the apk info into extraStr5.
     */
    public void reportTvScreenOn(int annotation, int times, int sceneType,
                                 String callerPackage, String reportApkInfo) {
        // Anything thrown while building or sending is caught below and handed to u2e1u2cau2d1.ʽʾˡ
        // with a method label, so callers never see a failure from this report.
        try {
            // Like the other reports sent for this hard-coded package, the base comes from
            // createBasicAnalysisInfo with true as its first argument. A null base means nothing
            // is sent.
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100059");
            analysisInfo.setAdType(16);
            analysisInfo.setSlotId(callerPackage);
            analysisInfo.setExtraStr1(String.valueOf(annotation));
            analysisInfo.setExtraStr2(String.valueOf(times));
            analysisInfo.setExtraStr3(String.valueOf(sceneType));
            analysisInfo.setExtraStr5(reportApkInfo);

            // The policy is created for ad type 16, the same value stamped on the record above;
            // the two are kept equal in every method that uses this package.
            ReportPolicy reportPolicy = ReportPolicy.create(context, 16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onTVScreenOn:", TAG);
        }
    }

    /**
     * Database-search event. Database size goes into extraStr1 and the result count into
     * extraStr7; stage, reason and dialog window type pass through as text. A null string argument
     * stays null in its slot.
     */
    public void reportTvSearchDb(int dbSize, int count,
                                 String stage, String reason, int sceneType,
                                 String callerPackage, String dialogWindowType) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100060");
            analysisInfo.setAdType(16);
            analysisInfo.setSlotId(callerPackage);
            analysisInfo.setExtraStr1(String.valueOf(dbSize));
            analysisInfo.setExtraStr2(String.valueOf(sceneType));
            analysisInfo.setExtraStr3(stage);
            analysisInfo.setExtraStr5(reason);
            analysisInfo.setExtraStr6(dialogWindowType);
            analysisInfo.setExtraStr7(String.valueOf(count));

            ReportPolicy reportPolicy = ReportPolicy.create(context, 16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onTVSearchDB:", TAG);
        }
    }

    /**
     * Field reuse to note: the adType argument is written as the result code, while the record's
     * own ad type is fixed at 16. The next request interval travels in extraDuration and the
     * monitor id in extraTime.
     */
    @Override
    public void reportNoAdOfInterval(int adType, long nextReqInterval, long monitorId) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("118");
            analysisInfo.setAdType(16);
            analysisInfo.setResultCode(adType);
            analysisInfo.setExtraDuration(nextReqInterval);
            analysisInfo.setExtraTime(monitorId);

            ReportPolicy reportPolicy = ReportPolicy.create(context,
                    16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onNoAdOfInterval:", TAG);
        }
    }

    /**
     * Image load failure for a content record. The base info is built from the record's app
     * package plus the record, and common and extra common info are filled before the event
     * fields. The record's ad type picks the ReportPolicy, and its app package is the send target.
     */
    @Override
    public void reportImageLoadFailed(int annotation, String appPkg,
                                      ContentRecord rcd, boolean isPlacementInner,
                                      String imageList) {
        try {
            if (rcd == null) {
                Logger2.warn(TAG, "onImageLoadFailedEvent, contentRecord is null.");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(rcd.getAppPkgName(), rcd);
            fillCommonInfo(context, analysisInfo);
            fillExtraCommonInfo(context, analysisInfo);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("104");
            analysisInfo.setDetailInfo(rcd.getDisplayInfo());
            analysisInfo.setResultCode(annotation);
            analysisInfo.setExtraStr1(appPkg);
            // Placement kind is encoded as the literal "exsplash" for an inner placement and
            // "normal" otherwise. The spare-ad, spare-splash and orientation reports use the same
            // labels.
            analysisInfo.setExtraStr2(isPlacementInner ? "exsplash" : "normal");
            analysisInfo.setExtraStr3(imageList);
            ReportPolicy reportPolicy = ReportPolicy.create(context, rcd.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(rcd.getAppPkgName(), analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onImageLoadFailedEvent:", TAG);
        }
    }

    /**
     * Impression event. The app package is written twice, as content id and as extraStr2, and the
     * calling package becomes the slot id.
     */
    public void reportTvImp(int annotation, String appPkg,
                            String callerPkg, String reportApkInfo) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100061");
            analysisInfo.setAdType(16);
            analysisInfo.setSlotId(callerPkg);
            analysisInfo.setContentId(appPkg);
            analysisInfo.setExtraStr1(String.valueOf(annotation));
            analysisInfo.setExtraStr2(appPkg);
            analysisInfo.setExtraStr3(reportApkInfo);

            ReportPolicy reportPolicy = ReportPolicy.create(context, 16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onTVImp:", TAG);
        }
    }

    /**
     * firstEnter is stored through String.valueOf as "true"/"false", not as the "1"/"0" flags used
     * by most other methods here.
     */
    public void reportTvDayStartTimer(int annotation, boolean firstEnter, String slotId) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100079");
            analysisInfo.setAdType(16);
            analysisInfo.setExtraStr1(String.valueOf(annotation));
            analysisInfo.setExtraStr2(String.valueOf(firstEnter));
            analysisInfo.setExtraStr5(slotId);

            ReportPolicy reportPolicy = ReportPolicy.create(context, 16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onTVDayStartTimer:", TAG);
        }
    }

    /**
     * Intent query statistics. Duration, result size and the two flags are stringified into
     * extraStr1 to extraStr4, and the uri goes into extraStr5. The send target is whatever package
     * name createAnalysisInfo("") left on the record, and the ReportChannel route is used instead
     * of an ad-type policy.
     */
    @Override
    public void reportQueryIntent(long duration, int size, int promoteAppFlag,
                                  int sameAppFlag, String uri) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo("");
            analysisInfo.setExceptionType("2100005");
            analysisInfo.setExtraStr1(String.valueOf(duration));
            analysisInfo.setExtraStr2(String.valueOf(size));
            analysisInfo.setExtraStr3(String.valueOf(promoteAppFlag));
            analysisInfo.setExtraStr4(String.valueOf(sameAppFlag));
            analysisInfo.setExtraStr5(uri);
            ReportSender sender =
                    new ReportSender(context, new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onQueryIntentReport ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Failure to start an ad on the hard-coded package. The ad source is stored as slot id, the
     * monitor id as extraDuration and the scene type as result code; isVideoAppRunning is an int
     * flag written as text.
     */
    @Override
    public void reportStartTvAdFailed(long monitorId, int errorCode, String adSource,
                                      int isVideoAppRunning, String errMsg, int sceneType) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("111");
            analysisInfo.setAdType(16);
            analysisInfo.setSlotId(adSource);
            analysisInfo.setExtraDuration(monitorId);
            analysisInfo.setExtraStr1(String.valueOf(errorCode));
            analysisInfo.setExtraStr2(String.valueOf(isVideoAppRunning));
            analysisInfo.setExtraStr3(errMsg);
            analysisInfo.setResultCode(sceneType);

            ReportPolicy reportPolicy = ReportPolicy.create(context,
                    16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onStartTvAdFailed:", TAG);
        }
    }

    /**
     * Receipt of an ad-start request. The monitor id and event time go into extraDuration and
     * extraTime, and the scene type into the result code.
     */
    @Override
    public void reportReceiveTvAdStart(long monitorId, long time, int sceneType) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("110");
            analysisInfo.setAdType(16);
            analysisInfo.setExtraDuration(monitorId);
            analysisInfo.setExtraTime(time);
            analysisInfo.setResultCode(sceneType);

            ReportPolicy reportPolicy = ReportPolicy.create(context,
                    16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onReceiveTvAdStartEvent:", TAG);
        }
    }

    /**
     * Reports a file size against a minimum space size for a URL. It uses the package of the
     * context argument, which shadows the inherited field here.
     */
    public void reportUnderLimitSize(Context context, long fileSize,
                                     long minSpaceSize, String url) {
        try {
            if (context == null) {
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(context.getPackageName());
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100086");
            // The URL is URL-encoded as UTF-8 before storage, so "a?b" is stored as "a%3Fb". A
            // null url makes URLEncoder.encode throw; the catch below absorbs that, and nothing is
            // sent.
            analysisInfo.setExtraStr1(URLEncoder.encode(url,
                    "UTF-8"));
            analysisInfo.setExtraStr2(String.valueOf(fileSize));
            analysisInfo.setExtraStr3(String.valueOf(minSpaceSize));
            Logger2.debug(TAG, "ExceptionType is %s, reportUnderLimitSize, fileSize: %s, limit: %s, url: %s",
                    "2100086",
                    analysisInfo.getExtraStr2(), analysisInfo.getExtraStr3(),
                    analysisInfo.getExtraStr1());
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            // Sent with the first flag false and the second true, through the ReportChannel route
            // built from the context argument.
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportUnderLimitSize error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Content filter outcome with a caller-supplied exception type. Only the context argument is
     * null-checked before the try, and the sender is built from that argument.
     */
    public void reportContentFilterException(Context context,
                                             ContentRecord contentRecord,
                                             String apkInfo,
                                             String results,
                                             String defaultFilterResult,
                                             String exceptionType) {
        if (context == null) {
            return;
        }

        try {
            // The package handed to report is the record's app package, or "" when no record is
            // given.
            String contentId = contentRecord == null ? "" : contentRecord.getAppPkgName();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            analysisInfo.setExceptionType(exceptionType);
            analysisInfo.setExtraStr1(apkInfo);
            analysisInfo.setExtraStr2(results);
            analysisInfo.setExtraStr3(defaultFilterResult);

            ReportSender sender = new ReportSender(context, new ReportChannel(context));
            sender.report(contentId, analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onContentFilterException ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Signature verification failure for the context's own package. The base is built with false
     * as the first createBasicAnalysisInfo argument. Signature, reason, error code and verify id
     * fill extraStr2, 3, 5 and 6, leaving extraStr1 and extraStr4 unset.
     */
    public void reportVerifyFailedReason(Context context, String failReason,
                                         String verifyId, String signature, int errorCode) {
        try {
            // A null context throws on getPackageName; the catch below absorbs it, so no report is
            // made.
            String pkgName = context.getPackageName();
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(false, pkgName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100031");
            analysisInfo.setExtraStr2(signature);
            analysisInfo.setExtraStr3(failReason);
            analysisInfo.setExtraStr5(String.valueOf(errorCode));
            analysisInfo.setExtraStr6(verifyId);

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(pkgName, analysisInfo, false, false);
            Logger2.info(TAG, "ExceptionType is %s, reportVerifyFailedReason, failReason is %s.",
                    "2100031", signature);
        } catch (Throwable e) {
            Logger2.warn(TAG, "reportVerifyFailedReason ex: %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Reports a browser-based one-key info fetch. A blank callerPkg is replaced by the context's
     * package before validation.
     */
    public void reportOpenOneKeyGetInfoByBrowser(Context context, String url,
                                                 String callerPkg, String advId,
                                                 String landingPkg) {
        try {
            // The fallback runs only with a context. Example: callerPkg "" and a context for
            // package p reports under p, with p also in extraStr3.
            if (context != null && StringUtils.isBlank(callerPkg)) {
                callerPkg = context.getPackageName();
            }
            // After the fallback, only a null context, or a context whose package is itself blank,
            // stops the report.
            if (context == null || StringUtils.isBlank(callerPkg)) {
                Logger2.debug(TAG, "reportOpenOneKeyGetInfoByBrowser param invalid");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(callerPkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100081");
            analysisInfo.setExtraStr1(url);
            analysisInfo.setExtraStr2(advId);
            analysisInfo.setExtraStr3(callerPkg);
            analysisInfo.setExtraStr4(landingPkg);

            Logger2.debug(TAG, "ExceptionType is %s, reportOpenOneKeyGetInfoByBrowser url: %s, advid: %s, callerPkg: %s",
                    "2100081",
                    url, advId, callerPkg);

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            // The caller package is also set on the sender. The report goes out with both flags
            // true, the same as in the first-flag-true paths such as reportAgOpenedPage.
            sender.setCallerPackage(callerPkg);
            sender.report(callerPkg, analysisInfo, true, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportOpenOneKeyGetInfoByBrowser error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Same fallback and validation as reportOpenOneKeyGetInfoByBrowser. Only the exception type
     * differs, and the int result is added as extraStr5.
     */
    public void reportOneKeyHostInvalid(Context context, String url, String callerPkg,
                                        String advId, String landingPkg,
                                        int result) {
        try {
            if (context != null && StringUtils.isBlank(callerPkg)) {
                callerPkg = context.getPackageName();
            }
            if (context == null || StringUtils.isBlank(callerPkg)) {
                Logger2.debug(TAG, "reportOneKeyHostInvalid param invalid");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(callerPkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100082");
            analysisInfo.setExtraStr1(url);
            analysisInfo.setExtraStr2(advId);
            analysisInfo.setExtraStr3(callerPkg);
            analysisInfo.setExtraStr4(landingPkg);
            analysisInfo.setExtraStr5(String.valueOf(result));
            Logger2.debug(TAG, "ExceptionType is %s, reportOneKeyHostInvalid url: %s, advid: %s, callerPkg: %s",
                    "2100082",
                    url, advId, callerPkg);

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setCallerPackage(callerPkg);
            sender.report(callerPkg, analysisInfo, true, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportOneKeyHostInvalid error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Pass-through for events produced elsewhere. The exception type, all ten extra strings,
     * request type and ad type are copied from the EventContent as they are, so this method sets
     * no codes of its own. Sent through ReportChannel with both flags false.
     */
    @Override
    public void reportRecEngineEvent(EventContent content) {
        if (content == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(content.getPkgName());
            analysisInfo.setExceptionType(content.getExceptionType());
            analysisInfo.setExtraStr1(content.getExtraStr1());
            analysisInfo.setExtraStr2(content.getExtraStr2());
            analysisInfo.setExtraStr3(content.getExtraStr3());
            analysisInfo.setExtraStr4(content.getExtraStr4());
            analysisInfo.setExtraStr5(content.getExtraStr5());
            analysisInfo.setExtraStr6(content.getExtraStr6());
            analysisInfo.setExtraStr7(content.getExtraStr7());
            analysisInfo.setExtraStr8(content.getExtraStr8());
            analysisInfo.setExtraStr9(content.getExtraStr9());
            analysisInfo.setExtraStr10(content.getExtraStr10());
            analysisInfo.setRequestType(content.getRequestType());
            analysisInfo.setAdType(content.getAdType());
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onEventProcessCallBackFromRecEngine ex: %s",
                    t.getClass().getSimpleName());
        }
    }

    /**
     * Receives an already built AnalysisInfo and only sends it. The content record is checked for
     * null but not otherwise read. The report goes to the display package with the second flag
     * true.
     */
    public void reportSplashVideoExceedLimitTime(AnalysisInfo analysisInfo, ContentRecord rcd,
                                                 String displayPackageName) {
        if (rcd == null || analysisInfo == null) {
            return;
        }
        try {
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(displayPackageName, analysisInfo, false, true);
            Logger2.debug(TAG, "reportSplashVideoExceedLimitTime,analysisInfo: %d", analysisInfo);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʳʹˉ("reportSplashVideoExceedLimitTime:", TAG, t);
        }
    }

    /**
     * Content filter result. Package, ad type and slot come from the param, and the filter result
     * is stringified into extraStr1.
     */
    public void reportContentFilter(ContentFilterParam contentFilterParam) {
        try {
            if (contentFilterParam == null) {
                Logger2.debug(TAG, "param is null, return");
                return;
            }

            AnalysisInfo analysisInfo = createAnalysisInfo(contentFilterParam.getPackageName());
            analysisInfo.setExceptionType("2100010");
            analysisInfo.setAdType(contentFilterParam.getAdType());
            analysisInfo.setSlotId(contentFilterParam.getSlotId());
            analysisInfo.setExtraStr1(String.valueOf(contentFilterParam.getFilterResult()));
            // Task and content ids are copied only when the param carries content; otherwise those
            // fields keep whatever the factory set.
            if (contentFilterParam.getContent() != null) {
                analysisInfo.setTaskId(contentFilterParam.getContent().getTaskId());
                analysisInfo.setContentId(contentFilterParam.getContent().getContentId());
            }

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(contentFilterParam.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onContentFilterException ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Adds only the exception type on top of what createRecordAnalysisInfo produces. The policy
     * comes from the record's ad type, and the target is the record's app package.
     */
    @Override
    public void reportLandingPageBlocked(ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onLandingPageBlocked, data is null");
                return;
            }

            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("34");
            ReportPolicy reportPolicy = ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onLandingPageBlocked: ", TAG);
        }
    }

    /**
     * Online playback while in cache mode; the state code is written as text. The policy is chosen
     * from the ad type already on the built info, and the record goes to the three-argument
     * ReportSender constructor.
     */
    @Override
    public void reportOnlinePlayInCacheMode(ContentRecord contentRecord, int state) {
        try {
            if (contentRecord == null) {
                return;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("175");
            analysisInfo.setExtraStr1(String.valueOf(state));
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy, contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "OnlinePlayInCacheMode ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Orientation mismatch. The configured orientation, the record's own orientation and the
     * resolution type are stored as text, and the appInfo string goes into the request id field.
     * The sender receives the record through setContentRecord.
     */
    @Override
    public void reportContentOrientationError(ContentRecord contentRecord, int configOrientation,
                                              int resolutionType, String appInfo, boolean isPlacementInner) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onContentOrentationError, contentRecord is null");
                return;
            }
            int adType = contentRecord.getAdType();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("108");
            analysisInfo.setRequestId(appInfo);
            analysisInfo.setExtraStr1(String.valueOf(configOrientation));
            analysisInfo.setExtraStr2(String.valueOf(contentRecord.getOrientation()));
            analysisInfo.setExtraStr3(String.valueOf(resolutionType));
            analysisInfo.setExtraStr4(isPlacementInner ? "exsplash" : "normal");
            // Java precedence groups this as (video info present with no ratio) or (image info
            // present with zero width or height). Either case sets result code 1; otherwise the
            // result code stays as built. Example: an image of 0 by 720 sets 1 whatever the video
            // info holds.
            if (contentRecord.getVideoInfo() != null && contentRecord.getVideoInfo().getVideoRatio() == null
                    || contentRecord.getImageInfo() != null && (contentRecord.getImageInfo().getWidth() == 0
                    || contentRecord.getImageInfo().getHeight() == 0)) {
                analysisInfo.setResultCode(1);
            }
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, adType);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.setContentRecord(contentRecord);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onContentOrrentationError:", TAG);
        }
    }

    /**
     * Time-limit duration report. It uses ReportPolicy.create(context, -1) instead of the record's
     * ad type, and stores the monitor id as text.
     */
    public void reportLimitTimeDuration(ContentRecord contentRecord, long monitorId) {
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100068");
            analysisInfo.setExtraStr1(String.valueOf(monitorId));

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, -1);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "reportLimitTimeDuration:", TAG);
        }
    }

    /**
     * Reward pop-up event. The state is written as text through StringUtils.toStringValue, and the
     * ad type already on the built info picks the policy.
     */
    @Override
    public void reportRewardAdPopUp(ContentRecord contentRecord, long duration,
                                    int state) {
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("142");
            analysisInfo.setExtraDuration(duration);
            // extraDuration first holds the caller's duration and is replaced here when the record
            // has VideoInfo. Example: duration 3000 with a video duration of 15000 reports 15000.
            VideoInfo videoInfo = contentRecord.getVideoInfo();
            if (videoInfo != null) {
                // The display start time is looked up in AdSizeProvider by the video's download
                // URL and stored as extraTime.
                long displayStartTime = AdSizeProvider.getInstance().getStartTime(videoInfo.getVideoDownloadUrl());
                analysisInfo.setExtraDuration((long) videoInfo.getVideoDuration());
                analysisInfo.setExtraTime(displayStartTime);
            }
            analysisInfo.setExtraStr1(StringUtils.toStringValue(Integer.valueOf(state)));
            Logger2.info(TAG, "adType is " + analysisInfo.getAdType());
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy, contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onRewardAdPopUpReport:", TAG);
        }
    }

    /**
     * Playback failure. Waiting time goes into duration, played time into extraDuration, and the
     * player error code is stored as text. The two times are formatted into a log line only when
     * debug logging is enabled.
     */
    @Override
    public void reportVideoPlayException(ContentRecord contentRecord, long waitingDuration,
                                         long playedDuration, int playError) {
        try {
            if (contentRecord == null) {
                return;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            Logger2.info(TAG, "onVideoPlayEx, contentId: %s",
                    contentRecord.getContentId());
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onVideoPlayEx, waitingTime: %s, playedTime: %s",
                        waitingDuration, playedDuration);
            }
            analysisInfo.setExceptionType("160");
            analysisInfo.setDuration(waitingDuration);
            analysisInfo.setExtraDuration(playedDuration);
            analysisInfo.setExtraStr1(String.valueOf(playError));
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy, contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onVideoPlayException ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Both arguments are required. motionData is read only for its URL in the debug log; the
     * status code goes into extraStr1.
     */
    @Override
    public void reportEggCannotDisplay(ContentRecord contentRecord, MotionData motionData,
                                       int status) {
        if (contentRecord == null || motionData == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100014");
            // The type set just above is replaced for ad type 1: records of ad type 1 report
            // 2100015, every other ad type reports 2100014.
            if (contentRecord.getAdType() == 1) {
                analysisInfo.setExceptionType("2100015");
            }
            analysisInfo.setExtraStr1(String.valueOf(status));
            Logger2.debug(TAG, "ExceptionType is %s, reportEggCannotDisplay reason: %s, url: %s",
                    analysisInfo.getExceptionType(), analysisInfo.getExtraStr1(), motionData.getUrl());
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportEggCannotDisplay error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Shake click detail. All ten extra slots are written, with the click detail serialized to
     * JSON in extraStr3, and the request id comes from the record.
     */
    @Override
    public void recordShakeClickInfo(ContentRecord contentRecord,
                                     ShakeClickReportInfo shakeClickReportInfo) {
        if (contentRecord == null
                || shakeClickReportInfo == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            analysisInfo.setExceptionType("2100073");
            analysisInfo.setExtraStr1(String.valueOf(shakeClickReportInfo.getCanReportClick()));
            analysisInfo.setExtraStr2(String.valueOf(shakeClickReportInfo.getSld()));
            analysisInfo.setExtraStr3(JsonUtils.toJson(shakeClickReportInfo.getClickDetail()));
            analysisInfo.setExtraStr4(shakeClickReportInfo.getReportValue4());
            analysisInfo.setExtraStr5(String.valueOf(shakeClickReportInfo.getReportValue5()));
            analysisInfo.setExtraStr6(shakeClickReportInfo.getReportValue6());
            analysisInfo.setExtraStr7(String.valueOf(shakeClickReportInfo.getReportValue7()));
            analysisInfo.setExtraStr8(String.valueOf(shakeClickReportInfo.getReportValue8()));
            analysisInfo.setExtraStr9(String.valueOf(shakeClickReportInfo.getReportValue9()));
            analysisInfo.setExtraStr10(String.valueOf(shakeClickReportInfo.getReportValue10()));
            analysisInfo.setRequestId(contentRecord.getRequestId());
            // extraDuration is fixed at 1 for every shake report; recordSwipeClickInfo does the
            // same.
            analysisInfo.setExtraDuration(1L);

            Logger2.debug(TAG, "ExceptionType is %s, canReportClick is %s, sld is %s, info: %s",
                    "2100073", analysisInfo.getExtraStr1(),
                    analysisInfo.getExtraStr2(), JsonUtils.toJson(analysisInfo));
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "recordShakeClickInfo error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Same layout as recordShakeClickInfo under its own exception type, with two differences:
     * extraStr9 is not written, and report values 4 and 6 are passed through String.valueOf.
     */
    @Override
    public void recordSwipeClickInfo(ContentRecord contentRecord,
                                     SwipeClickReportInfo swipeClickReportInfo) {
        if (contentRecord == null
                || swipeClickReportInfo == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            analysisInfo.setExceptionType("2100072");
            analysisInfo.setExtraStr1(String.valueOf(swipeClickReportInfo.getCanReportClick()));
            analysisInfo.setExtraStr2(String.valueOf(swipeClickReportInfo.getSld()));
            analysisInfo.setExtraStr3(JsonUtils.toJson(swipeClickReportInfo.getClickDetail()));
            analysisInfo.setExtraStr4(String.valueOf(swipeClickReportInfo.getReportValue4()));
            analysisInfo.setExtraStr5(String.valueOf(swipeClickReportInfo.getReportValue5()));
            analysisInfo.setExtraStr6(String.valueOf(swipeClickReportInfo.getReportValue6()));
            analysisInfo.setExtraStr7(String.valueOf(swipeClickReportInfo.getReportValue7()));
            analysisInfo.setExtraStr8(String.valueOf(swipeClickReportInfo.getReportValue8()));
            analysisInfo.setExtraStr10(String.valueOf(swipeClickReportInfo.getReportValue10()));
            analysisInfo.setRequestId(contentRecord.getRequestId());
            analysisInfo.setExtraDuration(1L);

            Logger2.debug(TAG, "ExceptionType is %s, canReportClick is %s, sld is %s, info: %s",
                    "2100072", analysisInfo.getExtraStr1(),
                    analysisInfo.getExtraStr2(), JsonUtils.toJson(analysisInfo));
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "recordSwipeClickInfo error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Landing URL override. The URL before the override is kept in extraStr1, and the report goes
     * to the record's app package with the second flag true.
     */
    @Override
    public void reportLandingUrlOverride(ContentRecord contentRecord, String beforeUrl) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onLandingUrlOverride, data is null");
                return;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("60");
            analysisInfo.setExtraStr1(beforeUrl);
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onLandingUrlOverrideError:", TAG);
        }
    }

    /**
     * Install completion for a content record. The current process id from
     * android.os.Process.myPid is stored as addition info.
     */
    @Override
    public void reportAppInstalled(ContentRecord contentRecord, String pkgName,
                                   AppDownloadTask task) {
        if (contentRecord == null) {
            Logger2.warn(TAG, "onAppInstalled, contentRecord is null ");
            return;
        }
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("50");
            analysisInfo.setAdditionInfo(String.valueOf(android.os.Process.myPid()));
            // The installed package goes into extraStr1 only when it is non-empty; otherwise the
            // slot keeps its built value.
            if (!TextUtils.isEmpty(pkgName)) {
                analysisInfo.setExtraStr1(pkgName);
            }
            // Download details are added only when both the task and its AppInfo exist. The
            // AppInfo's install package name is used as the key for the show-action lookup.
            if (task != null) {
                AppInfo appInfo = task.getAppInfo();
                if (appInfo != null) {
                    fillAppDownloadInfo(appInfo.getInstallPackageName(), appInfo,
                            task, analysisInfo, contentRecord);
                }
            }
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy, contentRecord);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAppInstalled:", TAG);
        }
    }

    /**
     * Auto-open decision report. The event type and package fill extraStr1 and extraStr2.
     */
    @Override
    public void reportAutoOpenInfo(ContentRecord contentRecord, String eventType,
                                   String packageName) {
        try {
            AnalysisInfo analysisInfo =
                    createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100080");
            analysisInfo.setExtraStr1(eventType);
            analysisInfo.setExtraStr2(packageName);
            // Auto-open and pop-up styles are read only from a record that carries AppInfo.
            if (contentRecord != null && contentRecord.getAppInfo() != null) {
                analysisInfo.setExtraStr3(String.valueOf(contentRecord.getAppInfo().getAutoOpenStyle()));
                analysisInfo.setExtraStr4(String.valueOf(contentRecord.getAppInfo().getPopUpStyle()));
            }
            // The global auto-open setting from ConfigSpHandler is written on every call that
            // reaches this point, even with no record.
            analysisInfo.setExtraStr5(String.valueOf(
                    ConfigSpHandler.getInstance(context).getAutoOpenSetting()));
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            Logger2.warn(TAG, "reportAutoOpenInfo err: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Exception raised during a click action; the record ties it to a content.
     */
    public void reportClickActionException(ContentRecord contentRecord, Throwable throwable) {
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100095");
            // Only the simple class name and message are stored, never the stack. A null throwable
            // still produces a report carrying just the exception type.
            if (throwable != null) {
                analysisInfo.setExtraStr1(throwable.getClass().getSimpleName());
                analysisInfo.setExtraStr2(throwable.getMessage());
            }

            Logger2.debug(TAG, "ExceptionType is %s, reportClickActionException, %s",
                    analysisInfo.getExceptionType(), analysisInfo.getExtraStr1());
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportClickActionException error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Open-app dialog shown. The recording flag is stored as "true"/"false" and the failure reason
     * as given.
     */
    public void reportShowOpenAppDialog(ContentRecord contentRecord, boolean recording,
                                        String openAppFailReason) {
        try {
            if (contentRecord == null) {
                Logger2.debug(TAG, "reportShowOpenAppDialog return, contentRecord is empty");
                return;
            }

            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100097");
            analysisInfo.setExtraStr1(String.valueOf(recording));
            analysisInfo.setExtraStr2(openAppFailReason);

            Logger2.debug(TAG, "ExceptionType is %s, reportShowOpenAppDialog, %s, ex: %s",
                    analysisInfo.getExceptionType(), recording, openAppFailReason);
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportShowOpenAppDialog error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Install referrer from a download task. The content record comes from the task itself, and
     * the ad type on the built info picks the policy.
     */
    public void reportAgDownloadReferrer(DownloadTask task) {
        if (task == null) {
            return;
        }
        try {
            ContentRecord rcd = task.getContentRecord();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(rcd);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("158");
            // Common info is filled after the exception type is set. The OAID is then set
            // explicitly below, so that value is the one that stays on the record.
            fillCommonInfo(context, analysisInfo);
            fillExtraCommonInfo(context, analysisInfo);

            String contentId = rcd != null ? rcd.getAppPkgName() : "";
            // The package passed to AppUtils.getOaid is the record's app package, or "" when the
            // task has no record.
            String oaidFromSp = AppUtils.getOaid(context, true, contentId);
            analysisInfo.setOaid(oaidFromSp);
            // The referrer becomes addition info only when non-empty; otherwise only an info log
            // notes its absence.
            if (!TextUtils.isEmpty(task.getReferrer())) {
                analysisInfo.setAdditionInfo(task.getReferrer());
            } else {
                Logger2.info(TAG, "AG download referrer is empty");
            }
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, TrackVersion is %s",
                        analysisInfo.getExceptionType(), analysisInfo.getTrackVersion());
            }

            ReportPolicy reportPolicy = ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender = new ReportSender(context, reportPolicy, rcd);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgDownloadReferrer Exception:", TAG);
        }
    }

    /**
     * Start of an app-market flow for a download task. It is sent with both flags true through the
     * ReportChannel route.
     */
    @Override
    public void reportAgStartInfo(AppDownloadTask task,
                                  ContentRecord contentRecord) {
        if (task == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo;
            // Without a record the base comes from the task's caller package alone; with one,
            // createAnalysisInfoWithRecord ties in the record.
            if (contentRecord == null) {
                analysisInfo = createAnalysisInfo(task.getCallerPackage());
            } else {
                analysisInfo = createAnalysisInfoWithRecord(task.getCallerPackage(), contentRecord);
            }

            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100066");
            analysisInfo.setExtraStr1(task.getCallerPackage());
            analysisInfo.setExtraStr2(task.getDownloadSource());
            analysisInfo.setExtraStr3(task.getReferrer());
            analysisInfo.setExtraStr5(task.getInstallWay());
            analysisInfo.setExtraStr6(task.getInstallChannel());
            analysisInfo.setExtraStr7(task.getDownloadPackage());
            // extraStr9 says whether the task has a non-blank referrer, as "true"/"false".
            analysisInfo.setExtraStr9(String.valueOf(
                    StringUtils.isNotBlank(task.getReferrer())));
            // extraStr10 is "true" only when a record was supplied and its content id is
            // non-blank.
            analysisInfo.setExtraStr10(String.valueOf(contentRecord != null
                    && StringUtils.isNotBlank(contentRecord.getContentId())));
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onAgStartInfo, ExceptionType is %s, downloadPkg is %s, referrer is %s",
                        analysisInfo.getExceptionType(), analysisInfo.getExtraStr7(), analysisInfo.getExtraStr3());
            }

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, true, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgStartInfo,exception:", TAG);
        }
    }

    /**
     * Failure to add an app-market task. Error message and code come from DownloadErrorInfo when
     * present, and the market package goes into extraStr3.
     */
    public void reportAddAgTaskFailed(
            AppLocalDownloadTask task, String agPkg, DownloadErrorInfo downloadErrorInfo) {
        try {
            if (task == null) {
                return;
            }
            AnalysisInfo analysisInfo;
            // Prefers the task's own content record; otherwise builds from the task's caller
            // package.
            if (task.getContentRecord() != null) {
                analysisInfo = createRecordAnalysisInfo(task.getContentRecord());
            } else {
                analysisInfo = createAnalysisInfo(task.getCallerPackage());
            }
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100096");
            if (downloadErrorInfo != null) {
                analysisInfo.setExtraStr1(downloadErrorInfo.getErrorMessage());
                analysisInfo.setExtraStr2(String.valueOf(downloadErrorInfo.getErrorCode()));
            }
            analysisInfo.setExtraStr3(agPkg);
            Logger2.debug(TAG, "ExceptionType is %s, reportAddAgTaskFailed, extras: %s, %s, %s",
                    analysisInfo.getExceptionType(), analysisInfo.getExtraStr1(),
                    analysisInfo.getExtraStr2(), analysisInfo.getExtraStr3());

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            // The sender gets the record only when there is one, matching the choice made when
            // building.
            if (task.getContentRecord() != null) {
                sender.setContentRecord(task.getContentRecord());
            }
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportAddAgTaskFailed error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Source download failure. The param must carry a content record, which supplies the ids, the
     * policy and the sender record.
     */
    @Override
    public void reportDownloadSourceFail(SourceParam sourceParam) {
        try {
            if (sourceParam == null || sourceParam.getContentRecord() == null) {
                Logger2.info(TAG, "reportNetHandlerDownloadSourceFail, params invalid");
                return;
            }

            ContentRecord contentRecord = sourceParam.getContentRecord();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                Logger2.info(TAG, "reportNetHandlerDownloadSourceFail, AnalysisInfo is null");
                return;
            }

            analysisInfo.setExceptionType("2100030");
            Logger2.info(TAG, "fail to download Source, failReason: %s", sourceParam.getFailReason());
            // The boxed result code is unboxed with intValue, so the param must carry one.
            analysisInfo.setResultCode(sourceParam.getResultCode().intValue());
            analysisInfo.setErrorCode(sourceParam.getFailReason());
            analysisInfo.setExtraStr1(sourceParam.getSourceUrl());
            analysisInfo.setExtraStr2(sourceParam.getFilePath());
            // extraDuration holds the current wall-clock time from System.currentTimeMillis, not a
            // duration. The fail reason is written as the error code, and the source URL and file
            // path fill extraStr1 and extraStr2.
            analysisInfo.setExtraDuration(System.currentTimeMillis());

            ReportPolicy reportPolicy = ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context, reportPolicy, contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "reportNetHandlerDownloadSourceFail err: %s.", t.getClass().getSimpleName());
        }
    }

    /**
     * Click judged invalid. The invalid-reason text and the whole ClickEventInfo as JSON go into
     * extraStr1 and extraStr2. clickEventInfo must be non-null, since it is read without a check.
     */
    @Override
    public void reportInvalidClick(ClickEventInfo clickEventInfo,
                                   ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                return;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100004");
            analysisInfo.setExtraStr1(clickEventInfo.getInvalidReason());
            analysisInfo.setExtraStr2(JsonUtils.toJson(clickEventInfo));
            MaterialClickInfo materialClickInfo = clickEventInfo.getMaterialClickInfo();
            // Press duration is computed only when both timestamps exist. Example: up 1500 and
            // down 1200 give 300. Otherwise the duration stays as built.
            if (materialClickInfo != null && materialClickInfo.getUpTime() != null
                    && materialClickInfo.getDownTime() != null) {
                analysisInfo.setDuration(materialClickInfo.getUpTime().longValue()
                        - materialClickInfo.getDownTime().longValue());
            }
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy, contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onInvlidClickReport ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * System integrity result. A null result stops the report. Otherwise it is sent under an empty
     * package with the -1 policy, the result stored as text in extraStr2.
     */
    @Override
    public void reportSysIntegrity(Integer result) {
        try {
            if (result == null) {
                Logger2.warn(TAG, "onSysIntegrityReport, result is null ");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo("");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("67");
            analysisInfo.setExtraStr2(String.valueOf(result));
            ReportPolicy reportPolicy = ReportPolicy.create(context, -1);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onSysIntegrityReport:", TAG);
        }
    }

    /**
     * Dismissal of the display package's splash. Only the exception type is set, and the policy is
     * fixed to ad type 1 as in the other ExSplash reports.
     */
    @Override
    public void reportExSplashEndWithDismiss(String displayPackageName) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, displayPackageName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("90");

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, 1);
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(displayPackageName, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onExSplashEndWithDismiss:", TAG);
        }
    }

    /**
     * Configured maximum preload time, stored as text in extraStr1, under the ad-type-1 policy.
     */
    @Override
    public void reportSetExSplashMaxTime(String displayPkg, int preLoadMaxTime) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, displayPkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("89");
            analysisInfo.setExtraStr1(String.valueOf(preLoadMaxTime));

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, 1);
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(displayPkg, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onSetExSplashMaxTime:", TAG);
        }
    }

    /**
     * Database upgrade event. The caller supplies the exception type, so one method covers several
     * database outcomes. Name, both versions and the migration flag go through String.valueOf, so
     * a null name is stored as "null".
     */
    @Override
    public void reportUpdateDatabase(String dbName, int oldVersion,
                                     int newVersion, int isMigrated, String exceptionType) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(context.getPackageName());
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType(exceptionType);
            analysisInfo.setExtraStr1(String.valueOf(dbName));
            analysisInfo.setExtraStr2(String.valueOf(oldVersion));
            analysisInfo.setExtraStr3(String.valueOf(newVersion));
            analysisInfo.setExtraStr4(String.valueOf(isMigrated));
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "update database name is %s, exception type is %s, oldVersion is %s, "
                                + "newVersion is %s, upgradeFlag is %s",
                        dbName, exceptionType, oldVersion, newVersion, isMigrated);
            }
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "update database exception: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Ad request start on the hard-coded package. The contentId argument becomes the slot id and
     * the slotId argument extraStr3.
     */
    public void reportTvRequestAdStart(String contentId, int flag,
                                       int sceneType, String slotId) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100057");
            analysisInfo.setAdType(16);
            analysisInfo.setSlotId(contentId);
            analysisInfo.setExtraStr1(String.valueOf(flag));
            analysisInfo.setExtraStr2(String.valueOf(sceneType));
            analysisInfo.setExtraStr3(slotId);

            ReportPolicy reportPolicy = ReportPolicy.create(context, 16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onTVRequestAdStart:", TAG);
        }
    }

    /**
     * UI engine update. updateFlag is passed to createAnalysisInfo in the position other methods
     * use for a package name. The version codes are boxed, so a missing one is stored as "null",
     * and the current time is stored in extraDuration.
     */
    @Override
    public void reportUiEngineUpdate(String updateFlag, int engineType,
                                     Integer oldVersionCode, Integer newVersionCode) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(updateFlag);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100008");
            analysisInfo.setExtraStr1(String.valueOf(engineType));
            analysisInfo.setExtraStr2(String.valueOf(oldVersionCode));
            analysisInfo.setExtraStr3(String.valueOf(newVersionCode));
            analysisInfo.setExtraDuration(System.currentTimeMillis());

            ReportSender sender =
                    new ReportSender(context, new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false,
                    false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "report update uiengine error: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Ad request completion on the hard-coded package. The flag, error code and message fill
     * extraStr1 to extraStr3, and contentId is stored as slot id.
     */
    public void reportTvRequestAdFinished(String contentId, int flag,
                                          String errCode, String errMessage) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100058");
            analysisInfo.setAdType(16);
            analysisInfo.setSlotId(contentId);
            analysisInfo.setExtraStr1(String.valueOf(flag));
            analysisInfo.setExtraStr2(errCode);
            analysisInfo.setExtraStr3(errMessage);

            ReportPolicy reportPolicy = ReportPolicy.create(context, 16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false,
                    false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onTVRequestAdFinished:", TAG);
        }
    }

    /**
     * Splash removed when the user goes home or back. The show status becomes the result code, and
     * ad type and policy are fixed at 1.
     */
    @Override
    public void reportExSplashRemovedOnHomeOrBack(String displayPkg, int showStatus,
                                                  boolean isDefaultAd, ContentRecord contentRecord) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, displayPkg);
            if (analysisInfo == null) {
                return;
            }
            // isDefaultAd chooses between the two exception types; nothing else in the record
            // depends on it.
            analysisInfo.setExceptionType(isDefaultAd ? "102" : "103");

            analysisInfo.setAdType(1);
            analysisInfo.setResultCode(showStatus);

            // Record ids are copied only when a record is given; otherwise those fields stay as
            // createBasicAnalysisInfo left them.
            if (contentRecord != null) {
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setRequestId(contentRecord.getRequestId());
                analysisInfo.setSlotId(contentRecord.getSlotId());
            }

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, 1);
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(displayPkg, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onExSplashRemovedOnHomeOrBack:", TAG);
        }
    }

    /**
     * Database size sample under an empty package; the size goes into extraStr1 and the database
     * type into extraStr3.
     */
    @Override
    public void reportDbSize(String dbType, long dbSize) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("143");
            analysisInfo.setExtraStr1(String.valueOf(dbSize));
            analysisInfo.setExtraStr3(dbType);
            ReportSender sender =
                    new ReportSender(context, new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false,
                    false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onDbSizeReport ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Time taken to start an app-market download. A record is required. The duration goes into
     * extraDuration, and the report goes to the record's app package with both flags true.
     */
    @Override
    public void reportAgDownloadStartDuration(String pkg, long duration,
                                              int agParamSource,
                                              ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onAgDownloadStartDuration, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(pkg, contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("57");
            analysisInfo.setExtraDuration(duration);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, TrackVersion is %s",
                        analysisInfo.getExceptionType(), analysisInfo.getTrackVersion());
            }

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy);
            sender.setContentRecord(contentRecord);
            sender.report(contentRecord.getAppPkgName(), analysisInfo,
                    true, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgDownloadStartDuration:", TAG);
        }
    }

    /**
     * Preload timing for a host. Nothing but the URL's host is kept, and it is masked in the debug
     * log.
     */
    public void reportPreloadHostTime(String callerPkg, long startTime,
                                      long endTime, String url) {
        try {
            Logger2.debug(TAG, "reportPreloadHostTime start");
            AnalysisInfo analysisInfo = createAnalysisInfo(callerPkg);
            if (analysisInfo == null) {
                return;
            }
            // StringUtils.getHost extracts the host that goes into extraStr1; the full URL is not
            // stored.
            String host = StringUtils.getHost(url);
            analysisInfo.setExceptionType("2100099");
            analysisInfo.setExtraStr1(host);
            // Example: start 1000 and end 1450 give 450. Reversed arguments give a negative value,
            // because the difference is not clamped.
            analysisInfo.setExtraDuration(endTime - startTime);

            Logger2.debug(TAG, "ExceptionType is %s, reportPreloadHostTime: %s, host: %s",
                    "2100099", analysisInfo.getExtraDuration(),
                    StringUtils.maskString(analysisInfo.getExtraStr1()));

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(callerPkg, analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportPreloadHostTime exception : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Generic record event with a caller-chosen exception type. Task, slot and content ids come
     * from the record. ReportPolicy and ReportSender receive the context argument, which shadows
     * the inherited field.
     */
    @Override
    public void reportAnalysisEvent(String displayPackageName, Context context,
                                    ContentRecord rcd, String exceptionType) {
        if (rcd == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(displayPackageName);
            analysisInfo.setTaskId(rcd.getTaskId());
            analysisInfo.setSlotId(rcd.getSlotId());
            analysisInfo.setContentId(rcd.getContentId());
            analysisInfo.setExceptionType(exceptionType);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, ContentId is %s, SlotId is %s, TaskId is %s",
                        exceptionType, rcd.getContentId(), rcd.getSlotId(), rcd.getTaskId());
            }
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, rcd.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(displayPackageName, analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "report onAnalysis error, type: %s, reportPlayable: %s",
                    exceptionType, t.getClass().getSimpleName());
        }
    }

    /**
     * Access denial. The error type is the exception type, and the package is repeated in
     * extraStr1 next to the error info and result. The base is built with false as the first
     * createBasicAnalysisInfo argument, and the sender uses the context argument.
     */
    @Override
    public void reportAccessDenied(String pkg, Context context, String errType,
                                   String errInfo, String result) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(false, pkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType(errType);
            analysisInfo.setExtraStr1(pkg);
            analysisInfo.setExtraStr2(errInfo);
            analysisInfo.setExtraStr3(result);
            Logger2.debug(TAG, "onAccessDenied, ExceptionType is %s, CallerPackage is %s", errType, pkg);

            ReportSender reportSender = new ReportSender(context,
                    new ReportChannel(context));
            reportSender.report(pkg, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʳʹˉ("onAccessDenied:", TAG, t);
        }
    }

    /**
     * Activity start failure. result serves as the package throughout: as the factory argument, as
     * the explicit package name and as the send target. The ActivityStartInfo supplies ad type,
     * task, slot, content, activity name and intent uri; a null one throws and is caught below.
     */
    @Override
    public void reportStartActivityException(String result, ActivityStartInfo activity,
                                             String errMsg) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(result);
            analysisInfo.setExceptionType("180");
            analysisInfo.setPackageName(result);
            analysisInfo.setAdType(activity.getAdType());
            analysisInfo.setTaskId(activity.getTaskId());

            analysisInfo.setSlotId(activity.getSlotId());
            analysisInfo.setContentId(activity.getContentId());
            analysisInfo.setExtraStr1(activity.getActivityName());
            analysisInfo.setExtraStr2(activity.getIntentUri());

            analysisInfo.setExtraStr3(errMsg);
            Logger2.warn(TAG, "start activity error %s", errMsg);

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(result, analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onStartActivityException ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Spare ad that failed to record. The ActionInfo supplies ad type, request, slot and content
     * ids. The show status is the result code, the display package goes into extraStr1 and the
     * code into extraStr2.
     */
    @Override
    public void reportRecordSpareAdFailed(String callerPackage,
                                          ActionInfo actionInfo, int showStatus,
                                          boolean isPlacementInner, String displayPkg,
                                          String code) {
        try {
            ConfigSpHandler configSpHandler = ConfigSpHandler.getInstance(context);
            // The early return needs both conditions. With event monitoring off, only show status
            // 101 is dropped, so status 102 is still reported; with monitoring on, every status
            // goes through.
            if (!configSpHandler.isEventMonitorEnabled() && 101 == showStatus) {
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(callerPackage);
            // A null ActionInfo also stops the report, because every id below comes from it.
            if (analysisInfo == null || actionInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("107");
            analysisInfo.setAdType(actionInfo.getAdType());
            analysisInfo.setRequestId(actionInfo.getRequestId());
            analysisInfo.setSlotId(actionInfo.getSlotId());
            analysisInfo.setContentId(actionInfo.getContentId());

            analysisInfo.setResultCode(showStatus);
            analysisInfo.setExtraStr1(displayPkg);
            analysisInfo.setExtraStr2(code);
            analysisInfo.setExtraStr3(isPlacementInner ? "exsplash" : "normal");

            ReportPolicy reportPolicy = ReportPolicy.create(context, actionInfo.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(callerPackage, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onRecordSpareAdFailed:", TAG);
        }
    }

    /**
     * Generic path for a caller-built BaseAnalysisInfo. AnalysisInfoFiller copies its base and
     * extra fields over the record-based info. There is no try block here, so exceptions reach the
     * caller, and rptInfo must be non-null because its flags are read on every call.
     */
    public void reportAnalysisInfo(String displayPackageName,
                                   BaseAnalysisInfo info,
                                   ContentRecord contentRecord,
                                   JSONObject rptInfo) {
        AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(displayPackageName, contentRecord);
        if (analysisInfo == null) {
            return;
        }
        AnalysisInfoFiller.fillBaseInfo(info, analysisInfo);
        AnalysisInfoFiller.fillExtraInfo(info, analysisInfo);
        Logger2.info(TAG, "analysisType: %s", analysisInfo.getExceptionType());
        // With no record, rptInfo is the only source for ad type (default -1) and slot id (default
        // null). The ad type read here also picks the ReportPolicy below.
        if (contentRecord == null) {
            Logger2.info(TAG, "contentRecord is null");
            int adType = rptInfo.optInt("adType", -1);
            String slotId = rptInfo.optString("slotId", null);
            analysisInfo.setAdType(adType);
            analysisInfo.setSlotId(slotId);
        }
        Logger2.debug(TAG, "analysis info: %s", JsonUtils.toJson(analysisInfo));

        // Both send flags default to false when rptInfo lacks them.
        boolean reportNow = rptInfo.optBoolean("reportNow", false);
        boolean checkDiscard = rptInfo.optBoolean("checkDiscard", false);

        ReportPolicy reportPolicy = ReportPolicy.create(context, analysisInfo.getAdType());
        ReportSender sender = new ReportSender(context, reportPolicy);
        sender.setContentRecord(contentRecord);
        sender.report(analysisInfo.getPackageName(), analysisInfo, reportNow, checkDiscard);
    }

    /**
     * Auto-open data report, without a try block. The type is stored in extraStr1 and selects what
     * else is filled. A record is required, because its ad type picks the policy below.
     */
    @Override
    public void reportAutoOpenData(String displayPackageName, AutoOpenData analysisData) {
        if (analysisData == null) {
            Logger2.debug(TAG, "AutoOpenAnalysisData is null");
            return;
        }

        ContentRecord contentRecord = analysisData.getContentRecord();
        AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(displayPackageName, contentRecord);
        analysisInfo.setExceptionType("2100033");
        analysisInfo.setExtraStr1(String.valueOf(analysisData.getType()));
        AppInfo appInfo = analysisData.getAppInfo();

        // Type 1 adds app name, description and the show-action flag. Type 2 adds the installed
        // flag and download details. Any other value sends only the base fields and the type.
        switch (analysisData.getType()) {
            case 1:
                fillAppInfo(displayPackageName, appInfo, analysisInfo);
                break;
            case 2:
                AppDownloadTask task = analysisData.getDownloadTask();
                // Installed state goes into extraStr9 as "1"/"0" before the download helper runs;
                // the helper never touches extraStr9.
                analysisInfo.setExtraStr9(analysisData.isInstalled() ? "1" : "0");
                fillAppDownloadInfo(displayPackageName, appInfo, task, analysisInfo, contentRecord);
                break;
            default:
                break;
        }

        ReportPolicy reportPolicy = ReportPolicy.create(context, contentRecord.getAdType());
        ReportSender sender = new ReportSender(context, reportPolicy);
        sender.report(displayPackageName, analysisInfo, false, true);
    }

    /**
     * Landing interception. A blank package or a null record stops the report. The intercepted
     * package goes into extraStr2, and the record's AppInfo package into extraStr3 when present.
     */
    @Override
    public void reportLandInterception(String packageName, ContentRecord contentRecord) {
        if (StringUtils.isBlank(packageName) || contentRecord == null) {
            return;
        }

        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }

            analysisInfo.setExceptionType("2100047");
            analysisInfo.setExtraStr2(packageName);
            if (contentRecord.getAppInfo() != null) {
                analysisInfo.setExtraStr3(contentRecord.getAppInfo().getPackageName());
            }

            Logger2.debug(TAG, "onLandInterceptionUrl onAnalysis, infoPackageName: %s", packageName);
            ReportPolicy reportPolicy = ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onLandInterceptionUrl:", TAG);
        }
    }

    /**
     * Ad request success. The adType argument is stored as result code, while the policy uses the
     * record's ad type.
     */
    @Override
    public void reportAdRequestSuccess(String callingPkg, ContentRecord rcd, int adType) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(callingPkg, rcd);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("136");
            analysisInfo.setResultCode(adType);

            ReportPolicy reportPolicy = ReportPolicy.create(context, rcd.getAdType());
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(callingPkg, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAdRequestSuccess:", TAG);
        }
    }

    /**
     * Start of a spare splash ad. Request, ad type, slot, content and task ids are copied from the
     * record onto a package-based info. Orientation goes into extraStr1, the scene type into the
     * result code and the placement label into extraStr2.
     */
    @Override
    public void reportStartSpareSplashAd(String pkg, ContentRecord contentRecord,
                                         int sceneType, boolean isPlacementInner) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onStartSpareSplashAd, contentRecord is null.");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(pkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("105");
            analysisInfo.setRequestId(contentRecord.getRequestId());
            analysisInfo.setAdType(contentRecord.getAdType());
            analysisInfo.setSlotId(contentRecord.getSlotId());
            analysisInfo.setContentId(contentRecord.getContentId());
            analysisInfo.setTaskId(contentRecord.getTaskId());
            analysisInfo.setSlotId(contentRecord.getSlotId());
            analysisInfo.setExtraStr1(String.valueOf(contentRecord.getOrientation()));
            analysisInfo.setResultCode(sceneType);
            analysisInfo.setExtraStr2(isPlacementInner ? "exsplash" : "normal");

            ReportPolicy reportPolicy = ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(pkg, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onStartSpareSplashAd:", TAG);
        }
    }

    /**
     * Video start latency. spendTime is stored as duration and the fileSize argument as
     * extraDuration. The sender receives the record, even when it is null.
     */
    @Override
    public void reportVideoStartTimeCost(String packageName, ContentRecord rcd,
                                         long spendTime, long fileSize) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(packageName, rcd);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("86");
            analysisInfo.setDuration(spendTime);
            analysisInfo.setExtraDuration(fileSize);
            if (rcd != null) {
                // The record's own file size string is stored separately in extraStr1 when a
                // record exists, next to the numeric argument above.
                analysisInfo.setExtraStr1(rcd.getFileSize());
            }

            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onVideoStartTimeCost duration: %s, bufferingDuration: %s,"
                                + " contentId: %s, fileSize:%s", analysisInfo.getDuration(),
                        analysisInfo.getExtraDuration(), analysisInfo.getContentId(), analysisInfo.getExtraStr1());
            }

            ReportPolicy reportPolicy = ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.setContentRecord(rcd);
            sender.report(packageName, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onVideoStartTimeCost:", TAG);
        }
    }

    /**
     * The user has not agreed to the app-market protocol. The data string becomes addition info.
     * Values from SysInfoUtils.getAppStoreVersion and getAppStoreVersionCode fill extraStr1 and
     * extraStr2, and the report is sent with both flags true.
     */
    @Override
    public void reportAgNotAgreeProtocol(String callingPkg,
                                         ContentRecord contentRecord, String data) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onAgNotAgreeProtocol, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(callingPkg, contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("59");
            analysisInfo.setAdditionInfo(data);
            analysisInfo.setExtraStr1(SysInfoUtils.getAppStoreVersion(context));
            analysisInfo.setExtraStr2(SysInfoUtils.getAppStoreVersionCode(context));
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, TrackVersion is %s",
                        analysisInfo.getExceptionType(), analysisInfo.getTrackVersion());
            }

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.setContentRecord(contentRecord);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, true, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgNotAgreeProtocol:", TAG);
        }
    }

    /**
     * Full-screen notification action. The action string is extraStr1, and record ids are copied
     * onto a package-based info.
     */
    @Override
    public void reportFullScreenNotifyAction(String packageName, ContentRecord rcd,
                                             String action, ActionInfo actionInfo) {
        try {
            if (rcd == null) {
                Logger2.warn(TAG, "onFullScreenNotifyAction, contentRecord is null.");
                return;
            }

            AnalysisInfo analysisInfo = createAnalysisInfo(packageName);
            if (analysisInfo == null) {
                return;
            }

            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onFullScreenNotifyAction, extraStr1: %s", action);
            }
            // Action type and value are added only when an ActionInfo is supplied; otherwise
            // extraStr2 and extraStr3 stay as built.
            if (actionInfo != null) {
                if (Logger2.isDebugEnable()) {
                    Logger2.debug(TAG, "onFullScreenNotifyAction, extraStr2: %s, extraStr3: %s",
                            actionInfo.getActionType(), actionInfo.getActionValue());
                }
                analysisInfo.setExtraStr2(actionInfo.getActionType());
                analysisInfo.setExtraStr3(actionInfo.getActionValue());
            }

            analysisInfo.setExceptionType("126");
            analysisInfo.setExtraStr1(action);
            analysisInfo.setAdType(rcd.getAdType());
            analysisInfo.setSlotId(rcd.getSlotId());
            analysisInfo.setContentId(rcd.getContentId());
            analysisInfo.setTaskId(rcd.getTaskId());

            ReportPolicy reportPolicy = ReportPolicy.create(context, rcd.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(packageName, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onFullScreenNotifyAction:", TAG);
        }
    }

    /**
     * Intent action failure. A blank type stops the report; otherwise the type is the exception
     * type. The promoted package, activity and message fill extraStr1 to extraStr3.
     */
    public void reportIntentActionFail(String type, ContentRecord contentRecord,
                                       String errMsg, String promotePkgName, String activity) {
        try {
            if (StringUtils.isBlank(type)) {
                return;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType(type);
            analysisInfo.setExtraStr1(promotePkgName);
            analysisInfo.setExtraStr2(activity);
            analysisInfo.setExtraStr3(errMsg);
            Logger2.info(TAG, "onIntentActionFail, type: %s, msg: %s, promotePkgName: %s, activity: %s",
                    type, errMsg, promotePkgName, activity);
            ReportSender reportSender = new ReportSender(context,
                    new ReportChannel(context));
            reportSender.setContentRecord(contentRecord);
            reportSender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "onIntentActionFail error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Ad event added to the cache. The record time becomes extraDuration and the download channel
     * goes into extraStr4.
     */
    @Override
    public void reportAdEventAddToCache(String eventType, ContentRecord rcd, boolean isCache) {
        try {
            ConfigSpHandler configSpHandler = ConfigSpHandler.getInstance(context);
            // The whole report depends on ConfigSpHandler's event-monitor switch; when it is off
            // nothing is built or sent.
            if (!configSpHandler.isEventMonitorEnabled()) {
                return;
            }

            if (rcd == null) {
                Logger2.warn(TAG, "onAdEventAddToCache, contentRecord is null.");
                return;
            }

            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, rcd.getAppPkgName());
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("100");
            int adType = rcd.getAdType();
            analysisInfo.setAdType(adType);
            analysisInfo.setContentId(rcd.getContentId());
            analysisInfo.setRequestId(rcd.getRequestId());
            analysisInfo.setExtraDuration(rcd.getRecordTime());
            analysisInfo.setExtraStr1(eventType);
            analysisInfo.setExtraStr4(rcd.getDownloadChannel());
            // isCache becomes result 1 or 0.
            analysisInfo.setResult(isCache ? 1 : 0);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "cacheEvent, eventType: %s, result: %s", eventType,
                        analysisInfo.getResult());
            }
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, adType);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(rcd.getAppPkgName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAdEventAddToCache:", TAG);
        }
    }

    /**
     * Event monitor filtering. It uses the same monitoring gate and field layout as
     * reportAdEventAddToCache, with the routing id in extraStr1 and the type in extraStr3.
     */
    @Override
    public void reportAdEventMonitor(String routeMattingId,
                                     Integer route, String type,
                                     ContentRecord rcd,
                                     boolean isFilter) {
        try {
            ConfigSpHandler configSpHandler = ConfigSpHandler.getInstance(context);
            if (!configSpHandler.isEventMonitorEnabled()) {
                return;
            }

            if (rcd == null) {
                Logger2.warn(TAG, "onAdEventMonitor, contentRecord is null.");
                return;
            }

            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, rcd.getAppPkgName());
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("99");
            int adType = rcd.getAdType();
            analysisInfo.setAdType(adType);
            analysisInfo.setContentId(rcd.getContentId());
            analysisInfo.setRequestId(rcd.getRequestId());
            analysisInfo.setExtraDuration(rcd.getRecordTime());
            analysisInfo.setExtraStr1(routeMattingId);
            // The route is written only when non-null; otherwise extraStr2 stays as built.
            if (route != null) {
                analysisInfo.setExtraStr2(route.toString());
            }
            analysisInfo.setExtraStr3(type);
            analysisInfo.setExtraStr4(rcd.getDownloadChannel());
            analysisInfo.setResult(isFilter ? 1 : 0);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "filterEvent eventType: %s, result: %s", routeMattingId,
                        analysisInfo.getResult());
            }
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, adType);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(rcd.getAppPkgName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAdEventMonitor:", TAG);
        }
    }

    /**
     * Reward pop-up event by package; the extra string is stored as addition info.
     */
    @Override
    public void reportRewardAdPopUpEvent(String packageName, String extraStr) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(packageName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("131");
            analysisInfo.setAdditionInfo(extraStr);

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onRewardAdPopUpReport:", TAG);
        }
    }

    /**
     * The count argument is written as the record's ad type and also chooses the ReportPolicy. The
     * mediaExt string goes into the slot id field.
     */
    @Override
    public void reportExLinkedShow(String packageName, String mediaExt, int count) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(packageName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setAdType(count);
            analysisInfo.setExceptionType("85");
            analysisInfo.setSlotId(mediaExt);

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, count);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(packageName, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onExLinkedShow:", TAG);
        }
    }

    /**
     * Placement playback error. A record is required. The slot id goes into detail info.
     */
    @Override
    public void reportPlacementPlayError(String callingPkg, String slotId,
                                         int errorCode, int extra,
                                         ContentRecord rcd) {
        try {
            if (rcd == null) {
                Logger2.warn(TAG, "onPlacementPlayError, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(callingPkg, rcd);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("11");
            analysisInfo.setDetailInfo(slotId);
            // Example: errorCode -38 and extra 0 give "errorcode:-38, extra:0".
            analysisInfo.setAdditionInfo("errorcode:" + errorCode + ", extra:" + extra);

            ReportPolicy reportPolicy = ReportPolicy.create(context, rcd.getAdType());
            ReportSender reportSender =
                    new ReportSender(context, reportPolicy);
            reportSender.setContentRecord(rcd);
            reportSender.report(callingPkg, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onPlacementPlayError:", TAG);
        }
    }

    /**
     * App activation report. Active way and open type go into extraStr1 and extraStr2, and the
     * source is stored as error-code text. It is sent with both flags true.
     */
    @Override
    public void reportAppActive(String packageName, String openType, int activeWay,
                                String extra, int source) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(packageName);
            if (analysisInfo != null) {
                analysisInfo.setExceptionType("58");
                // extraDuration carries the current time from DeviceUtils, not a duration.
                analysisInfo.setExtraDuration(DeviceUtils.getCurrentTime());
                analysisInfo.setExtraStr1(String.valueOf(activeWay));
                analysisInfo.setExtraStr2(openType);
                analysisInfo.setErrorCode(String.valueOf(source));
                if (!TextUtils.isEmpty(extra)) {
                    JSONObject jsonObject = null;
                    try {
                        // A non-empty extra is decoded with StringUtils.decode and parsed as JSON.
                        // If parsing fails, the decoded text itself becomes addition info and the
                        // JSON fields below are skipped.
                        jsonObject = new JSONObject(StringUtils.decode(extra));
                    } catch (JSONException e) {
                        Logger2.warn(TAG, "onAppActive transfer channel info to json error");
                        analysisInfo.setAdditionInfo(StringUtils.decode(extra));
                    }
                    // When parsing succeeds, missing keys default through optString to "" and
                    // through optInt to -1, and the channel id replaces addition info. Example:
                    // {"slotId":"s1"} gives slot s1, content "", ad type -1 and addition info "".
                    if (jsonObject != null) {
                        analysisInfo.setSlotId(jsonObject.optString("slotId"));
                        analysisInfo.setContentId(jsonObject.optString("contentId"));
                        analysisInfo.setAdType(jsonObject.optInt("adType", -1));
                        analysisInfo.setAdditionInfo(jsonObject.optString("channelId"));
                    }
                }
                ReportSender sender = new ReportSender(context,
                        new ReportChannel(context));
                sender.report(analysisInfo.getPackageName(), analysisInfo, true, true);
            }
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAppActive:", TAG);
        }
    }

    /**
     * Detailed request success. The arguments land in differently named fields: inner as slot id,
     * slotId as request id, showStatus as ad type and as the policy's ad type, and the success
     * cache size as result code.
     */
    @Override
    public void reportAdRequestSuccessDetail(String callingPkg, String slotId, int showStatus,
                                             String inner, int successCacheSize,
                                             boolean isPlacementInner, boolean isSuccess) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(callingPkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("135");
            analysisInfo.setSlotId(inner);
            analysisInfo.setRequestId(slotId);
            analysisInfo.setAdType(showStatus);
            analysisInfo.setResultCode(successCacheSize);
            // The success and inner-placement booleans become "1"/"0" in extraStr1 and extraStr2.
            if (isSuccess) {
                analysisInfo.setExtraStr1("1");
            } else {
                analysisInfo.setExtraStr1("0");
            }
            if (isPlacementInner) {
                analysisInfo.setExtraStr2("1");
            } else {
                analysisInfo.setExtraStr2("0");
            }

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, showStatus);
            ReportSender reportSender =
                    new ReportSender(context, reportPolicy);
            reportSender.report(callingPkg, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAdRequestSuccess:", TAG);
        }
    }

    /**
     * Upload of an ad event, behind the same event-monitor gate. showStatus serves as ad type and
     * policy, the slot id goes into request id, the path type into extraStr1, the event type into
     * extraStr4 and the upload outcome into result as 1/0.
     */
    @Override
    public void reportUploadAdEvent(String callingPkg, String eventPathType,
                                    int showStatus, String slotId,
                                    String eventType, String contentId,
                                    boolean isUploaded) {
        try {
            ConfigSpHandler configSpHandler = ConfigSpHandler.getInstance(context);
            if (!configSpHandler.isEventMonitorEnabled()) {
                return;
            }

            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, callingPkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("101");
            analysisInfo.setAdType(showStatus);
            analysisInfo.setContentId(contentId);
            analysisInfo.setExtraStr1(eventPathType);
            analysisInfo.setRequestId(slotId);
            analysisInfo.setExtraStr4(eventType);
            analysisInfo.setResult(isUploaded ? 1 : 0);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "rptEvent, eventType: %s, result: %s", eventPathType,
                        analysisInfo.getResult());
            }
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, showStatus);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(callingPkg, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onUploadAdEvent:", TAG);
        }
    }

    /**
     * Result of a bound-service call. An empty exception type aborts. Duration, result code as
     * error code, message as addition info, device info and service type as ad type are recorded
     * under the callingPkg target.
     */
    @Override
    public void reportAidlCalledResult(String callingPkg,
                                       String exceptionType, long duration,
                                       String resultCode, String errorMsg,
                                       int serviceType) {
        try {
            Logger2.info(TAG, "onAidlCalledResult:" + exceptionType);
            if (TextUtils.isEmpty(exceptionType)) {
                Logger2.warn(TAG, "onAidlCalledResult, exceptionType is null");
                return;
            }
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(false, "");
            if (analysisInfo == null) {
                return;
            }
            // Type "43" additionally carries installer info from AppUtils.getInstallerInfo.
            if ("43".equals(exceptionType)) {
                analysisInfo.setInstallerInfo(AppUtils.getInstallerInfo(context));
            }
            analysisInfo.setExceptionType(exceptionType);
            analysisInfo.setDuration(duration);
            analysisInfo.setErrorCode(resultCode);
            analysisInfo.setAdditionInfo(errorMsg);
            analysisInfo.setDeviceInfo(SysInfoUtils.getDeviceInfo(context));
            analysisInfo.setAdType(serviceType);
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            // The send is skipped only for type "43" when AppUtils reports install reporting
            // disabled. Example: type "44" is sent whatever the setting, and "43" is sent when
            // install reporting is enabled.
            if (!AppUtils.isInstallReportDisabled(context)
                    || !("43".equals(exceptionType))) {
                sender.report(callingPkg, analysisInfo, false, true);
            }
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAidlCalledResult:", TAG);
        }
    }

    /**
     * Central API statistics report, also reached through reportApiStatisticsWithDelay. The
     * apiStatisticsReq must be non-null. Delay info is merged first, then common info, then the
     * OAID for pkg and the current consent string.
     */
    @Override
    public void reportApiStatistics(String pkg, String requestId,
                                    ApiStatisticsReq apiStatisticsReq) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(pkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("65");
            // Request params are converted by ParamConverter, and addition info is passed through
            // StringUtils.encode before storage.
            analysisInfo.setRequestParams(ParamConverter.convert(apiStatisticsReq.getRequestParams()));
            analysisInfo.setAdditionInfo(StringUtils.encode(apiStatisticsReq.getAdditionInfo()));
            // The requestId argument is stored in the caller package field; the request's own id
            // is stored as request id two lines below.
            analysisInfo.setCallerPackage(requestId);
            analysisInfo.setCallType(apiStatisticsReq.getCallType());
            analysisInfo.setApiName(apiStatisticsReq.getApiName());
            analysisInfo.setResult(apiStatisticsReq.getResult());
            analysisInfo.setResultCode(apiStatisticsReq.getResultCode());
            analysisInfo.setRequestId(apiStatisticsReq.getRequestId());
            analysisInfo.setExtraStr1(apiStatisticsReq.getExtraInfo());
            analysisInfo.setContentId(apiStatisticsReq.getContentId());
            int adType = apiStatisticsReq.getAdType();
            analysisInfo.setAdType(adType);
            analysisInfo.setDuration(apiStatisticsReq.getDuration());
            // fillDelayInfo writes slot id, content id and extra slots from the delay lists, and
            // it runs after the request's content id and extraStr1 were set. A non-empty response
            // list therefore replaces the content id set above.
            fillDelayInfo(analysisInfo, apiStatisticsReq.getDelayInfo());
            fillCommonInfo(context, analysisInfo);
            fillExtraCommonInfo(context, analysisInfo);
            // OAID is resolved for pkg through AppUtils.getOaid with true as its second argument,
            // after common info is filled.
            analysisInfo.setOaid(AppUtils.getOaid(context, true, pkg));
            ConsentHandler consentHandler = ConsentHandler.getInstance(context);
            String consentString = consentHandler.getConsentString();
            analysisInfo.setConsent(consentString);

            // Only the requestConsentUpdate API is sent with the first flag true; every other API
            // goes with false under its ad-type policy.
            boolean isCachedAd =
                    "requestConsentUpdate".equals(apiStatisticsReq.getApiName());
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onApiStatisticsReport apiName: %s requestId: %s  adType: %s resultCode: %s e2e: %s",
                        analysisInfo.getApiName(),
                        analysisInfo.getRequestId(), analysisInfo.getAdType(),
                        analysisInfo.getResultCode(), analysisInfo.getE2eInfo());
                Logger2.debug(TAG, "rec engine cost time: %s", analysisInfo.getRecEngineCostTime());
            }
            ReportPolicy reportPolicy = ReportPolicy.create(context, adType);
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(pkg, analysisInfo, isCachedAd, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onApiStatisticsReport:", TAG);
        }
    }

    /**
     * Install dialog action, without a try block. The actionType argument is the exception type,
     * and a null channel info stops the report.
     */
    @Override
    public void reportInstallDialogAction(String pkgName, String actionType,
                                          LocalChannelInfo channelInfo) {
        if (channelInfo == null) {
            Logger2.warn(TAG, "onInstallDialogAction, channelInfo is null");
            return;
        }
        AnalysisInfo analysisInfo = createAnalysisInfo(pkgName);
        if (analysisInfo == null) {
            return;
        }
        analysisInfo.setExceptionType(actionType);
        JSONObject rptInfo = channelInfo.getChannelJson();
        // Slot, content and ad type are read before toJsonWithAccessType strips those same keys
        // from this object. Reversing the order would read "", "" and -1.
        if (rptInfo != null) {
            analysisInfo.setSlotId(rptInfo.optString("slotId"));
            analysisInfo.setContentId(rptInfo.optString("contentId"));
            analysisInfo.setAdType(rptInfo.optInt("adType", -1));
            // The stripped JSON, with no access type added, is encoded by StringUtils.encode into
            // addition info. An object holding only stripped keys yields the encoding of "".
            analysisInfo.setAdditionInfo(StringUtils.encode(toJsonWithAccessType(rptInfo, null)));
        }
        ReportSender sender = new ReportSender(context,
                new ReportChannel(context));
        // reportWithCheck is used here instead of report, with flags true, true and false.
        sender.reportWithCheck(analysisInfo.getPackageName(), analysisInfo, true,
                true, false);
    }

    /**
     * App-market API call. The exceptionType argument goes into addition info while the report's
     * own exception type is fixed. The status code is the result code, and store version values,
     * addition info, sub type and issue detail fill extraStr1 to extraStr5.
     */
    @Override
    public void reportAgApiCalled(String callingPkg, String additionInfo,
                                  ContentRecord contentRecord, String apiName,
                                  int statusCode, String exceptionType,
                                  String issueDetail, String subType) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(callingPkg, contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("88");
            analysisInfo.setApiName(apiName);
            analysisInfo.setAdditionInfo(exceptionType);
            analysisInfo.setResultCode(statusCode);
            analysisInfo.setExtraStr1(SysInfoUtils.getAppStoreVersion(context));
            analysisInfo.setExtraStr2(SysInfoUtils.getAppStoreVersionCode(context));
            analysisInfo.setExtraStr3(additionInfo);
            analysisInfo.setExtraStr4(subType);
            analysisInfo.setExtraStr5(issueDetail);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onAgApiCalled additionInfo: %s apiName: %s,"
                                + " statusCode: %s, exception: %s, trackVersion: %s",
                        exceptionType, apiName, statusCode, "88",
                        analysisInfo.getTrackVersion());
            }

            ReportPolicy reportPolicy = ReportPolicy.create(context,
                    analysisInfo.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy, contentRecord);
            sender.report(callingPkg, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgApiCalled:", TAG);
        }
    }

    /**
     * App-market download. Same layout as reportAgApiCalled without a status code or addition-info
     * override.
     */
    @Override
    public void reportAgDownload(String callingPkg, String additionInfo,
                                 ContentRecord contentRecord, String apiName,
                                 String issueDetail, String subType) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(callingPkg, contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("114");
            analysisInfo.setApiName(apiName);
            analysisInfo.setExtraStr1(SysInfoUtils.getAppStoreVersion(context));
            analysisInfo.setExtraStr2(SysInfoUtils.getAppStoreVersionCode(context));
            analysisInfo.setExtraStr3(additionInfo);
            analysisInfo.setExtraStr4(subType);
            analysisInfo.setExtraStr5(issueDetail);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onAgDownload apiName: %s, ExceptionType is %s,"
                                + " TrackVersion is %s", apiName, analysisInfo.getExceptionType(),
                        analysisInfo.getTrackVersion());
            }

            ReportPolicy reportPolicy = ReportPolicy.create(context,
                    analysisInfo.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy, contentRecord);
            sender.report(callingPkg, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgDownload:", TAG);
        }
    }

    /**
     * Service bind duration, behind the event-monitor gate. bindServiceBy is recorded as caller
     * package, while the report target is callingPkg under the -1 policy.
     */
    @Override
    public void reportAidlConnectDuration(String callingPkg,
                                          String bindServiceBy, String durationMs) {
        try {
            ConfigSpHandler configSpHandler = ConfigSpHandler.getInstance(context);
            if (!configSpHandler.isEventMonitorEnabled()) {
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(callingPkg);
            if (analysisInfo == null) {
                return;
            }
            // StringUtils.parseLong returns null for an unparseable string, and that stops the
            // report. Example: "120" is stored as 120, "12ms" sends nothing.
            Long duration = StringUtils.parseLong(durationMs);
            if (duration == null) {
                Logger2.warn(TAG, "exception had occur, when durations string to long. ");
                return;
            }
            final String exceptionType = "47";
            Logger2.debug(TAG, "exception id=%s durations=%s", exceptionType, durationMs);
            analysisInfo.setExceptionType(exceptionType);
            analysisInfo.setDuration(duration.longValue());
            analysisInfo.setCallerPackage(bindServiceBy);
            ReportPolicy reportPolicy = ReportPolicy.create(context, -1);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(callingPkg, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAidlConnectDuration Exception:", TAG);
        }
    }

    /**
     * Successful third-party event upload. uploadExdata goes into the request id and the
     * third-party exception type into extraStr1. The record's content and task ids are set again
     * after the factory call.
     */
    @Override
    public void reportUploadThirdPartyEventSuccess(String exceptionType, String url,
                                                   String uploadExdata, long duration,
                                                   ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onUploadThirdPartyEventSuccess, contentRecord is null");
                return;
            }
            // Overwrites the inherited pkgName field with the record's caller package before the
            // info is built. The value stays on the instance after this call.
            pkgName = contentRecord.getCallerPackage();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            int adType = contentRecord.getAdType();
            analysisInfo.setExceptionType("19");
            // Only the URL's host is kept. A malformed URL throws MalformedURLException inside the
            // try, so nothing is sent.
            analysisInfo.setHost(new URL(url).getHost());
            analysisInfo.setDuration(duration);
            analysisInfo.setRequestId(uploadExdata);
            analysisInfo.setExtraStr1(exceptionType);
            analysisInfo.setContentId(contentRecord.getContentId());
            analysisInfo.setTaskId(contentRecord.getTaskId());

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, adType);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            // Sent through reportThirdPartyEvent with both flags true; the failure path uses true
            // and false.
            sender.reportThirdPartyEvent(contentRecord.getAppPkgName(),
                    analysisInfo, true, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onUploadThirdPartyEventSuccess:", TAG);
        }
    }

    /**
     * Linked splash event. mediaExt is used as the exception type, and ad type and policy are
     * fixed at 1.
     */
    @Override
    public void reportExLinkedEvent(String displayPkg, String contentId,
                                    String slotId, long duration,
                                    ContentRecord contentRecord, String mediaExt) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, displayPkg);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType(mediaExt);
            analysisInfo.setAdType(1);
            analysisInfo.setExtraDuration(duration);

            // Record ids take precedence; without a record, the passed content and slot ids are
            // used and request and task ids stay as built.
            if (contentRecord != null) {
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
                analysisInfo.setRequestId(contentRecord.getRequestId());
                analysisInfo.setSlotId(contentRecord.getSlotId());
            } else {
                analysisInfo.setContentId(contentId);
                analysisInfo.setSlotId(slotId);
            }

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, 1);
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(displayPkg, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onExLinkedEvent:", TAG);
        }
    }

    /**
     * Landing page open failure. Addition info, error code and the failure reason (as detail info)
     * are stored, and the report goes to the record's app package with the second flag true.
     */
    @Override
    public void reportLandPageOpenFail(String failReason, String errCode,
                                       String additionInfo, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                return;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("22");
            analysisInfo.setAdditionInfo(additionInfo);
            analysisInfo.setErrorCode(errCode);
            analysisInfo.setDetailInfo(failReason);
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onLandPageOpenFail:", TAG);
        }
    }

    /**
     * DSL update result. An empty name aborts before anything is built. The four strings fill
     * extraStr1 to extraStr4, and the report goes under the context's own package.
     */
    @Override
    public void reportUpdateDslResult(
            String dslName, String updateResult, String errorCode, String failReason) {
        if (TextUtils.isEmpty(dslName)) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(context.getPackageName());
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100046");
            analysisInfo.setExtraStr1(dslName);
            analysisInfo.setExtraStr2(updateResult);
            analysisInfo.setExtraStr3(errorCode);
            analysisInfo.setExtraStr4(failReason);
            Logger2.debug(TAG, "onUpdateDslResult: %s", JsonUtils.toJson(analysisInfo));
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(context.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onUpdateDslResult ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Failed third-party event upload. It uses the same pkgName assignment and host extraction as
     * the success path, adds the error code, and does not re-copy content and task ids.
     */
    @Override
    public void reportUploadThirdPartyEventFail(String exceptionType,
                                                String url, String errCode,
                                                String uploadExdata,
                                                long duration,
                                                ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onUploadThirdPartyEventFail, contentRecord is null");
                return;
            }
            pkgName = contentRecord.getCallerPackage();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("9");
            analysisInfo.setErrorCode(errCode);
            analysisInfo.setHost(new URL(url).getHost());
            analysisInfo.setDuration(duration);
            analysisInfo.setRequestId(uploadExdata);
            analysisInfo.setExtraStr1(exceptionType);
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy);
            // Flags true and false, against true and true on the success path.
            sender.reportThirdPartyEvent(contentRecord.getAppPkgName(), analysisInfo, true, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onUploadThirdPartyEventFail:", TAG);
        }
    }

    /**
     * Wraps its arguments into a fresh ApiStatisticsReq. errMsg becomes addition info and errCode
     * the result. Request params, ad type, content id and the other request fields keep whatever a
     * new ApiStatisticsReq holds.
     */
    @Override
    public void reportApiStatisticsWithDelay(String pkg, String requestId, String apiName,
                                             String errMsg, DelayInfo delayInfo,
                                             int errCode, int reqStart) {
        ApiStatisticsReq req = new ApiStatisticsReq();
        req.setApiName(apiName);
        req.setAdditionInfo(errMsg);
        req.setDelayInfo(delayInfo);
        req.setReqStart(reqStart);
        req.setResult(errCode);
        // requestId is passed straight on, so it ends up in the caller package field set by
        // reportApiStatistics.
        this.reportApiStatistics(pkg, requestId, req);
    }

    /**
     * Tag report. The type is stored as request id; the tag and ad id lists are joined with
     * commas, so [t1, t2] becomes "t1,t2".
     */
    @Override
    public void reportTagReport(String callerPkg, List<String> appTagIds,
                                List<String> adIdList, Map<String, String> reportStatus, String type) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, callerPkg);
            analysisInfo.setExceptionType("2100006");
            analysisInfo.setRequestId(type);
            analysisInfo.setExtraStr1(StringUtils.join(appTagIds, ","));
            analysisInfo.setExtraStr2(StringUtils.join(adIdList, ","));
            // The status map is serialized to JSON and its UTF-8 bytes are handed to
            // EncodeUtils.encodeBytes. getBytes can throw UnsupportedEncodingException, which the
            // catch absorbs.
            analysisInfo.setExtraStr3(EncodeUtils.encodeBytes(JsonUtils.toJson(reportStatus).getBytes("UTF-8")));

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onTagReport ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Consent framework state for a caller package. The consent source is stored as text, and the
     * send uses the second flag true.
     */
    @Override
    public void reportTcfInfo(String callerPkgName, boolean isSubjectToGdpr,
                              int consentSource, boolean isConsentString,
                              boolean isVendorConsent, boolean isCustomDeviceId) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(callerPkgName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100083");
            // These four booleans are written with true as "0" and false as "1", the opposite of
            // the "1"/"0" flags elsewhere in this class. Example: isSubjectToGdpr true gives
            // extraStr1 "0".
            analysisInfo.setExtraStr1(isSubjectToGdpr ? "0" : "1");
            analysisInfo.setExtraStr2(String.valueOf(consentSource));
            analysisInfo.setExtraStr3(isConsentString ? "0" : "1");
            analysisInfo.setExtraStr4(isVendorConsent ? "0" : "1");
            analysisInfo.setExtraStr5(isCustomDeviceId ? "0" : "1");
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            Logger2.warn(TAG, "reportTcfInfo err: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Internal exception report under an empty package, with ad type and policy -1. A null
     * throwable throws and is caught below.
     */
    @Override
    public void reportAnalysisException(Throwable throwable) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo("");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("1");
            StringBuilder sb = new StringBuilder();
            // Addition info is built as class name, message and every stack frame, each followed
            // by a comma. Example: IllegalStateException("x") with frames f1 and f2 gives
            // "IllegalStateException,x,f1,f2,". A null message appears as "null".
            sb.append(throwable.getClass().getSimpleName()).append(",")
                    .append(throwable.getMessage()).append(",");
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            for (StackTraceElement element : stackTrace) {
                sb.append(element.toString()).append(",");
            }
            analysisInfo.setAdditionInfo(sb.toString());
            analysisInfo.setAdType(-1);
            ReportPolicy reportPolicy = ReportPolicy.create(context,
                    -1);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(context.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAnalysis:", TAG);
        }
    }

    /**
     * Client-side recall of several records. An empty or null list only logs. Each record is built
     * and sent on its own.
     */
    @Override
    public void reportRecallContent(List<ContentRecord> contentRecords) {
        if (CollectionUtils.isEmpty(contentRecords)) {
            Logger2.debug(TAG, "recall records empty");
            return;
        }
        int size = contentRecords.size();
        Logger2.info(TAG, "report client recall, size: %s", size);
        for (int i = 0; i < size; i++) {
            // The try is inside the loop, so one failing record does not stop the remaining ones.
            try {
                ContentRecord contentRecord = contentRecords.get(i);
                AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
                // A record whose info cannot be built is skipped, and the loop moves on to the
                // next index.
                if (analysisInfo == null) {
                    continue;
                }
                analysisInfo.setExceptionType("170");
                analysisInfo.setExtraStr1("clientRecall");
                ReportPolicy reportPolicy =
                        ReportPolicy.create(context, analysisInfo.getAdType());
                ReportSender sender = new ReportSender(context,
                        reportPolicy, contentRecord);
                // only the last record triggers an immediate report
                sender.report(analysisInfo.getPackageName(), analysisInfo, i == size - 1,
                        false);
            } catch (Throwable t) {
                Logger2.warn(TAG, "onRecallContentReport ex: %s", t.getClass().getSimpleName());
            }
        }
    }

    /**
     * Call from a package outside the sleep allow list, reported under the hard-coded package. The
     * allow-list flag is stored as "true"/"false", followed by the called package and the reason
     * code.
     */
    @Override
    public void reportNotInSleepAllowList(boolean isAllowList, String calledPkgName,
                                          int reason) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, "com.huawei.wisdomscreen");
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("112");
            analysisInfo.setAdType(16);
            analysisInfo.setExtraStr1(isAllowList ? "true" : "false");
            analysisInfo.setExtraStr2(calledPkgName);
            analysisInfo.setExtraStr3(String.valueOf(reason));

            ReportPolicy reportPolicy = ReportPolicy.create(context, 16);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report("com.huawei.wisdomscreen", analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onNotInSleepAllowList:", TAG);
        }
    }

    /**
     * Fence configuration snapshot for a package. It records the global fence switch from
     * AppUtils, the receiver permission, two Settings.Global integers, a per-package category
     * state, the per-package report switch and a country code string.
     */
    @Override
    public void reportFenceData(boolean isReceiverPermission, String pkgName,
                                FenceData fenceData) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(pkgName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100071");
            analysisInfo.setExtraStr1(AppUtils.isFenceEnabled(context) ? "1" : "0");
            analysisInfo.setExtraStr2(isReceiverPermission ? "1" : "0");
            // Settings.Global.getInt returns the given default 0 when the setting is absent, so a
            // missing value is reported as "0".
            analysisInfo.setExtraStr3(String.valueOf(Settings.Global.getInt(context.getContentResolver(),
                    "geoFence", 0)));
            analysisInfo.setExtraStr4(String.valueOf(Settings.Global.getInt(context.getContentResolver(),
                    "brandFence", 0)));
            // With local config, the category state is 1/0 from ConfigSpHandler's boolean;
            // otherwise AppConfigHandler's int state is stored as it is.
            int dAppCategoryEnableState =
                    DeviceUtils.useLocalConfig(context)
                            ? ConfigSpHandler.getInstance(context).isFenceCategoryEnabled(pkgName) ? 1 : 0
                            : AppConfigHandler.getInstance(context).getAppCategoryEnableState(pkgName);
            analysisInfo.setExtraStr5(String.valueOf(dAppCategoryEnableState));
            analysisInfo.setExtraStr6(AppConfigHandler.getInstance(context).isFenceReportEnabled(pkgName) ? "1" : "0");
            // Settings.Global.getString returns null when the setting is absent, and that null is
            // stored as it is.
            analysisInfo.setExtraStr7(Settings.Global.getString(context.getContentResolver(),
                    "fenceCountryCode"));
            // extraStr8 records only whether the FenceData's ʾˁʴ value is blank ("0") or not
            // ("1"), and only when FenceData is given.
            if (fenceData != null) {
                analysisInfo.setExtraStr8(StringUtils.isBlank(fenceData.ʾˁʴ()) ? "0" : "1");
            }

            ReportPolicy reportPolicy = ReportPolicy.create(context, -1);
            ReportSender reportSender =
                    new ReportSender(context, reportPolicy);
            reportSender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "reportFenceData err: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Location query statistics under an empty package. Duration, existence flag, length, result
     * and country code fill extraStr1 to extraStr3, extraStr5 and extraStr6.
     */
    @Override
    public void reportQueryCALoc(long queryDuration, int isExsitCaLoc, int caLocLen,
                                 int reportResult, String countryCode) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo("");
            analysisInfo.setExceptionType("2100048");
            analysisInfo.setExtraStr1(String.valueOf(queryDuration));
            analysisInfo.setExtraStr2(String.valueOf(isExsitCaLoc));
            analysisInfo.setExtraStr3(String.valueOf(caLocLen));
            analysisInfo.setExtraStr5(String.valueOf(reportResult));
            analysisInfo.setExtraStr6(countryCode);
            ReportSender sender =
                    new ReportSender(context, new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, false);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onQueryCALocReport ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Video not downloaded off Wi-Fi. The record's app package is the send target, and its caller
     * package is stored explicitly.
     */
    @Override
    public void reportVideoNotDownloadInNonWifi(ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onVideoNotDownloadInNonWifi, contentRecord is null");
                return;
            }
            String contentId = contentRecord.getAppPkgName();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("121");
            analysisInfo.setCallerPackage(contentRecord.getCallerPackage());
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy, contentRecord);
            sender.report(contentId, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onVideoNotDownloadInNonWifi:", TAG);
        }
    }

    /**
     * Splash impression that could not be reported. The record must carry MetaData. The limits,
     * the spend time and the count are all stored as text beside the derived reason.
     */
    @Override
    public void reportSplashImpCannotReport(ContentRecord contentRecord,
                                            long spendTime, int count) {
        try {
            if (contentRecord == null || contentRecord.getMetaData() == null) {
                return;
            }
            MetaData metaData = contentRecord.getMetaData();
            int metaReason;
            // Reason codes: 3 when time and count are both under their limits, 1 when only time is
            // under, 2 when only count is under, 0 when neither is. Example: limits 1000 and 3
            // with spendTime 1200 and count 2 fail the first two tests and land on 2.
            if (isWithinLimits(metaData, spendTime, count)) {
                metaReason = 3;
            } else if (isBelowTimeLimit(metaData, spendTime)) {
                metaReason = 1;
            } else if (isBelowCountLimit(metaData, count)) {
                metaReason = 2;
            } else {
                metaReason = 0;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            analysisInfo.setExceptionType("2100074");
            analysisInfo.setExtraStr1(String.valueOf(metaReason));
            analysisInfo.setExtraStr2(String.valueOf(metaData.getTimeLimit()));
            analysisInfo.setExtraStr3(String.valueOf(metaData.getCountLimit()));
            analysisInfo.setExtraStr4(String.valueOf(spendTime));
            analysisInfo.setExtraStr5(String.valueOf(count));
            analysisInfo.setRequestId(contentRecord.getRequestId());
            Logger2.debug(TAG, "ExceptionType is %s, onSplashImpCannotReportReason is %s,"
                            + " info: %s", "2100074",
                    analysisInfo.getExtraStr1(), JsonUtils.toJson(analysisInfo));
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "onSplashImpCannotReport error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Placement ad discarded. The reason is logged first, then stored as the error code, with the
     * record's caller package set explicitly.
     */
    @Override
    public void reportPlacementAdDiscarded(ContentRecord contentRecord, String reason) {
        try {
            Logger2.info(TAG, "onPlacementAdDiscarded: %s", reason);
            if (contentRecord == null) {
                Logger2.warn(TAG, "onPlacementAdDiscarded, contentRecord is null");
                return;
            }
            String contentId = contentRecord.getAppPkgName();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100035");
            analysisInfo.setCallerPackage(contentRecord.getCallerPackage());
            analysisInfo.setErrorCode(reason);
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy, contentRecord);
            sender.report(contentId, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onPlacementAdDiscarded:", TAG);
        }
    }

    /**
     * Non-personalized ads flag for a package. Only the exception type is added, and the send uses
     * the second flag true.
     */
    @Override
    public void reportTcfNpa(String packageName) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(packageName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100084");
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            Logger2.warn(TAG, "reportTcfNpa err: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * User detection level, behind the event-monitor gate. The level is stored as result code.
     */
    @Override
    public void reportUserDetect(String packageName, int level) {
        try {
            ConfigSpHandler configSpHandler = ConfigSpHandler.getInstance(context);
            if (!configSpHandler.isEventMonitorEnabled()) {
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(packageName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("125");
            analysisInfo.setResultCode(level);
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(packageName, analysisInfo, false, true);
        } catch (Throwable t) {
            Logger2.warn(TAG, "onUserDetect：%s", t.getClass().getSimpleName());
        }
    }

    /**
     * Landing page load timing for a package. The host goes into extraStr1 and the duration into
     * extraDuration.
     */
    public void reportLandingPageLoadTiming(String pkg, long startTime,
                                            long endTime, String url) {
        try {
            Logger2.debug(TAG, "reportLandingPageLoadTiming start");
            AnalysisInfo analysisInfo = createAnalysisInfo(pkg);
            if (analysisInfo == null) {
                return;
            }
            // Example: start 2000 and end 2600 give 600; reversed arguments give a negative value.
            long duration = endTime - startTime;
            String host = StringUtils.getHost(url);
            boolean inWhiteList = AppConfigHandler.getInstance(context)
                    .getWebDownloadWhiteList(pkg).contains(host);
            boolean unionWebDownloadOn = AppConfigHandler.getInstance(context)
                    .isUnionWebDownloadOn(pkg);
            // The flag is 1 only when the host is in the package's web download whitelist and
            // union web download is on. A listed host with the switch off gives 0.
            int flag = inWhiteList && unionWebDownloadOn ? 1 : 0;

            analysisInfo.setExceptionType("2100100");
            analysisInfo.setExtraStr1(host);
            analysisInfo.setExtraStr2(String.valueOf(flag));
            analysisInfo.setExtraDuration(duration);

            Logger2.debug(TAG, "ExceptionType is %s, reportLandingPageLoadTiming: %s, "
                            + "host: %s, flag: %s", "2100100",
                    analysisInfo.getExtraDuration(), StringUtils.maskString(analysisInfo.getExtraStr1()), flag);

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(pkg, analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportLandingPageLoadTiming exception : %s",
                    e.getClass().getSimpleName());
        }
    }

    /**
     * App-market caller package check. It works with or without a record, the package is repeated
     * in extraStr1, and setContentRecord receives null when no record was given. Sent with both
     * flags true.
     */
    @Override
    public void reportAgCallerPackageIsHap(String packageName,
                                           ContentRecord contentRecord) {
        try {
            AnalysisInfo analysisInfo;
            if (contentRecord == null) {
                analysisInfo = createAnalysisInfo(packageName);
            } else {
                analysisInfo = createAnalysisInfoWithRecord(packageName, contentRecord);
            }
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100065");
            analysisInfo.setExtraStr1(packageName);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onAgCallerPackageIsHap, ExceptionType is %s, CallerPackage is %s",
                        analysisInfo.getExceptionType(), analysisInfo.getExtraStr1());
            }

            ReportSender reportSender = new ReportSender(context,
                    new ReportChannel(context));
            reportSender.setContentRecord(contentRecord);
            reportSender.report(analysisInfo.getPackageName(), analysisInfo, true,
                    true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgCallerPackageIsHap,exception:", TAG);
        }
    }

    /**
     * App-market page opened. A record is required. The open way becomes addition info, store
     * version values fill extraStr1 and extraStr2, and the report goes to the record's app package
     * with both flags true.
     */
    @Override
    public void reportAgOpenedPage(String packageName, ContentRecord contentRecord,
                                   String openPageWay) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onAgOpenedPage, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(packageName, contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("68");
            analysisInfo.setAdditionInfo(openPageWay);
            analysisInfo.setExtraStr1(SysInfoUtils.getAppStoreVersion(context));
            analysisInfo.setExtraStr2(SysInfoUtils.getAppStoreVersionCode(context));
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, TrackVersion is %s",
                        analysisInfo.getExceptionType(), analysisInfo.getTrackVersion());
            }

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy, contentRecord);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, true, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgOpenedPage:", TAG);
        }
    }

    /**
     * Discarded request. A blank package aborts. The discard type goes into extraStr1, and the
     * report is sent with both flags true.
     */
    public void reportRequestDiscard(String type, String pkg) {
        try {
            if (StringUtils.isBlank(pkg)) {
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfo(pkg);
            if (analysisInfo == null) {
                return;
            }
            final String exceptionType = "2100088";
            analysisInfo.setExceptionType(exceptionType);
            analysisInfo.setExtraStr1(type);
            Logger2.debug(TAG, "reportRequestDiscard, type: %s, pkg: %s, reason: %s", exceptionType,
                    analysisInfo.getPackageName(), analysisInfo.getExtraStr1());
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, true, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportRequestDiscard error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * DSL archive SHA-256 check result for the context's own package under the -1 policy. The
     * result, version and failure reason fill extraStr1 to extraStr3.
     */
    public void reportDslZipSha256CheckResult(String checkResult, String dslVersion, String failReason) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(context.getPackageName());
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100049");
            analysisInfo.setExtraStr1(checkResult);
            analysisInfo.setExtraStr2(dslVersion);
            analysisInfo.setExtraStr3(failReason);
            Logger2.debug(TAG, "reportDslZipSha256CheckResult onAnalysis, checkResult: %s,"
                            + " dslVersion: %s, failReason: %s",
                    checkResult, dslVersion, failReason);
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, -1);
            ReportSender sender = new ReportSender(context,
                    reportPolicy);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            Logger2.warn(TAG, "reportDslZipSha256CheckResult: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Interstitial template load. A record is required. The status, message and the record's
     * template id fill extraStr1 to extraStr3, and reportWithCheck runs with flags true, false and
     * true for the given package.
     */
    @Override
    public void reportLoadInterstitialTemplate(String packageName, String status,
                                               String message, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                return;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100013");
            analysisInfo.setExtraStr1(status);
            analysisInfo.setExtraStr2(message);
            analysisInfo.setExtraStr3(contentRecord.getTemplateId());
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.reportWithCheck(packageName, analysisInfo, true, false, true);
        } catch (Throwable t) {
            Logger2.warn(TAG, "loadInterstitialTemplate err: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Image not pre-downloaded off Wi-Fi. It uses the same layout as the video variant under its
     * own exception type.
     */
    @Override
    public void reportImageNotPreDownloadInNonWifi(ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onImageNotPreDownloadInNonWifi, contentRecord is null");
                return;
            }
            String contentId = contentRecord.getAppPkgName();
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100032");
            analysisInfo.setCallerPackage(contentRecord.getCallerPackage());
            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy, contentRecord);
            sender.report(contentId, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onImageNotPreDownloadInNonWifi:", TAG);
        }
    }

    /**
     * Mini-program open outcome. wxStatus becomes the exception type and also selects extraStr1.
     * The record's ad type picks the policy.
     */
    @Override
    public void reportWechatAppOpen(ContentRecord contentRecord, String wxStatus) {
        try {
            if (contentRecord != null) {
                AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
                if (analysisInfo != null) {
                    Logger2.info(TAG, "onWechatAppOpen, contentId: %s", contentRecord.getContentId());
                    if (Logger2.isDebugEnable()) {
                        Logger2.debug(TAG, "onWechatAppOpen, appId: %s, path: %s",
                                contentRecord.getWechatAppId(), contentRecord.getWechatPath());
                    }
                    analysisInfo.setExceptionType(wxStatus);
                    // Status "163" stores the record's getWechatAppId value; any other status
                    // stores its link info.
                    analysisInfo.setExtraStr1("163".equals(wxStatus) ?
                            contentRecord.getWechatAppId() : contentRecord.getWechatLinkInfo());
                    // extraStr2 is "" when the extra data is blank, otherwise the result of
                    // StringUtils.formatExtra on it.
                    analysisInfo.setExtraStr2(StringUtils.isBlank(contentRecord.getWechatExtraData())
                            ? "" :
                            StringUtils.formatExtra(contentRecord.getWechatExtraData()));

                    ReportPolicy reportPolicy =
                            ReportPolicy.create(context, analysisInfo.getAdType());
                    ReportSender sender =
                            new ReportSender(context, reportPolicy, contentRecord);
                    sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
                }
            }
        } catch (Throwable t) {
            Logger2.warn(TAG, "onWechatAppOpen ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Blocked ad for a called package. Only the exception type is added before the send.
     */
    @Override
    public void reportBlockAd(String calledPkgName) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo(calledPkgName);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100085");
            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Throwable t) {
            Logger2.warn(TAG, "reportBlockAd err: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * App-market resolution required. A record is required. Store version values fill extraStr1
     * and extraStr2, and the sender receives the record through setContentRecord.
     */
    @Override
    public void reportAgResolutionRequired(String callingPkg,
                                           final ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onAgResolutionRequired, contentRecord is null");
                return;
            }
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(callingPkg, contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("87");
            analysisInfo.setExtraStr1(SysInfoUtils.getAppStoreVersion(context));
            analysisInfo.setExtraStr2(SysInfoUtils.getAppStoreVersionCode(context));
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, TrackVersion is %s", analysisInfo.getExceptionType(),
                        analysisInfo.getTrackVersion());
            }

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender = new ReportSender(context,
                    reportPolicy);
            sender.setContentRecord(contentRecord);
            sender.report(contentRecord.getAppPkgName(), analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onAgResolutionRequired:", TAG);
        }
    }

    /**
     * Praise action. The ad type already on the built info picks the policy, and the sender
     * receives the record, which may be null.
     */
    @Override
    public void reportPraise(String callingPkg, ContentRecord contentRecord,
                             String resultCode) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfoWithRecord(callingPkg, contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100001");
            if (contentRecord != null) {
                // The result code is parsed with a -1 fallback, and only when a record is given.
                // Example: "7" gives 7, "abc" gives -1.
                int rc = StringUtils.parseInt(resultCode, -1);
                analysisInfo.setResultCode(rc);
            }

            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "onPraise contentId: %s,resultCode %s", analysisInfo.getContentId(), resultCode);
            }

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, analysisInfo.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.setContentRecord(contentRecord);
            sender.report(callingPkg, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onPraise:", TAG);
        }
    }

    /**
     * Reward notification for a record. It is sent with the first flag true, unlike reportRecall's
     * false.
     */
    @Override
    public void reportNotifyReward(ContentRecord contentRecord) {
        try {
            if (contentRecord != null) {
                AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
                if (analysisInfo != null) {
                    analysisInfo.setExceptionType("166");
                    ReportPolicy reportPolicy =
                            ReportPolicy.create(context, analysisInfo.getAdType());
                    ReportSender sender = new ReportSender(context,
                            reportPolicy, contentRecord);
                    sender.report(analysisInfo.getPackageName(), analysisInfo, true,
                            false);
                }
            }
        } catch (Throwable t) {
            Logger2.warn(TAG, "onNotifyReward ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Single-record recall with a caller-chosen event type in extraStr1. It uses the same
     * exception type as reportRecallContent, which fixes extraStr1 to "clientRecall".
     */
    @Override
    public void reportRecall(ContentRecord contentRecord, String eventType) {
        try {
            if (contentRecord != null) {
                AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
                if (analysisInfo != null) {
                    analysisInfo.setExceptionType("170");
                    analysisInfo.setExtraStr1(eventType);
                    ReportPolicy reportPolicy =
                            ReportPolicy.create(context, analysisInfo.getAdType());
                    ReportSender sender = new ReportSender(context,
                            reportPolicy, contentRecord);
                    sender.report(analysisInfo.getPackageName(), analysisInfo, false,
                            false);
                }
            }
        } catch (Throwable t) {
            Logger2.warn(TAG, "onRecallReport ex: %s", t.getClass().getSimpleName());
        }
    }

    /**
     * Splash for the display package did not end. The content id is copied when a record is given,
     * under the ad-type-1 policy.
     */
    @Override
    public void reportExSplashNotEnd(String displayPackageName, ContentRecord rcd) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, displayPackageName);
            if (analysisInfo == null) {
                return;
            }
            if (rcd != null) {
                analysisInfo.setContentId(rcd.getContentId());
            }
            analysisInfo.setExceptionType("91");

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, 1);
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(displayPackageName, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onExSplashNotEnd:", TAG);
        }
    }

    /**
     * AR content format failure. buildAnalysisInfo stores the consume time as addition info and
     * copies the record ids.
     */
    @Override
    public void reportArContentFormatFailed(String packageName, ContentRecord contentRecord,
                                            String consumeTime) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onArContentFormatFailed, contentRecord is null.");
                return;
            }
            AnalysisInfo analysisInfo = buildAnalysisInfo(packageName, contentRecord, consumeTime);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("97");

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(packageName, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onArContentFormatFailed:", TAG);
        }
    }

    /**
     * Event missing from third-party monitoring. A null record or a blank event type stops the
     * report. The record's app package and the event type fill extraStr1 and extraStr2.
     */
    @Override
    public void reportEventNotInThirdMonitor(ContentRecord contentRecord,
                                             String eventType) {
        try {
            if (contentRecord == null
                    || StringUtils.isBlank(eventType)) {
                return;
            }
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            analysisInfo.setExceptionType("2100070");
            analysisInfo.setExtraStr1(contentRecord.getAppPkgName());
            analysisInfo.setExtraStr2(eventType);
            Logger2.debug(TAG, "ExceptionType is %s, pkg is %s, eventType is %s",
                    "2100070",
                    analysisInfo.getExtraStr1(), analysisInfo.getExtraStr2());

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.warn(TAG, "onEventNotInThirdMonitor error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Splash for the display package ended at its maximum time. The content id is copied when a
     * record is given, under the ad-type-1 policy.
     */
    @Override
    public void reportExSplashEndWithMaxTime(String displayPackageName, ContentRecord rcd) {
        try {
            AnalysisInfo analysisInfo = createBasicAnalysisInfo(true, displayPackageName);
            if (analysisInfo == null) {
                return;
            }
            if (rcd != null) {
                analysisInfo.setContentId(rcd.getContentId());
            }
            analysisInfo.setExceptionType("92");

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, 1);
            ReportSender sender = new ReportSender(context, reportPolicy);
            sender.report(displayPackageName, analysisInfo, false, true);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onExSplashEndWithMaxTime:", TAG);
        }
    }

    /**
     * AR landing page action. Same construction as the AR format failure, under its own exception
     * type.
     */
    @Override
    public void reportArLandingPageAction(String packageName, ContentRecord contentRecord,
                                          String consumeTime) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onArLandingPageAction, contentRecord is null.");
                return;
            }

            AnalysisInfo analysisInfo = buildAnalysisInfo(packageName, contentRecord, consumeTime);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("98");

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(packageName, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onArLandingPageAction:", TAG);
        }
    }

    /**
     * Mini page action failure. The apk info string goes into extraStr1, and the sender receives
     * the record.
     */
    public void reportMinipageActionFailed(ContentRecord contentRecord, String mApkInfo) {
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100094");
            analysisInfo.setExtraStr1(mApkInfo);

            Logger2.debug(TAG, "ExceptionType is %s, reportMinipageActionFailed, %s",
                    analysisInfo.getExceptionType(), analysisInfo.getExtraStr1());

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.setContentRecord(contentRecord);
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
        } catch (Exception e) {
            Logger2.error(TAG, "reportMinipageActionFailed error : %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Jump to a quick app from a record. The app package goes into extraStr2 and the record's
     * install package into extraStr3 when AppInfo exists. A fixed marker literal, distinct from
     * the one reportFastAppIntentByHms writes, goes into extraStr5.
     */
    public void reportJumpFastApp(String appPkgName, ContentRecord contentRecord) {
        if (contentRecord == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }

            analysisInfo.setExceptionType("2100009");
            analysisInfo.setExtraStr2(appPkgName);
            if (contentRecord.getAppInfo() != null) {
                analysisInfo.setExtraStr3(contentRecord.getAppInfo().getInstallPackageName());
            }
            analysisInfo.setExtraStr5("HMS");
            analysisInfo.setContentId(contentRecord.getContentId());
            analysisInfo.setTaskId(contentRecord.getTaskId());

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, reportJumpFastApp, appName is %s.",
                        "2100009", appPkgName);
            }
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "reportJumpFastApp:", TAG);
        }
    }

    /**
     * AR landing page result. Same construction as the other AR reports, under its own exception
     * type.
     */
    @Override
    public void reportArLandingPageResult(String packageName, ContentRecord contentRecord,
                                          String consumeTime) {
        try {
            if (contentRecord == null) {
                Logger2.warn(TAG, "onArLandingPageResult, contentRecord is null.");
                return;
            }
            AnalysisInfo analysisInfo = buildAnalysisInfo(packageName, contentRecord, consumeTime);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("106");

            ReportPolicy reportPolicy =
                    ReportPolicy.create(context, contentRecord.getAdType());
            ReportSender sender =
                    new ReportSender(context, reportPolicy);
            sender.report(packageName, analysisInfo, false, false);
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "onArLandingPageResult:", TAG);
        }
    }

    /**
     * Parsed API data for a record. The AppInfo text from toStringValue, the caller package, the
     * interaction type, the record's app package and the literal "ParsingApiData" fill extraStr2,
     * 3, 5, 6 and 7. The intent URL is stored as detail info.
     */
    public void reportParsingApiData(String callerPackageName, ContentRecord contentRecord) {
        if (contentRecord == null) {
            return;
        }
        try {
            AnalysisInfo analysisInfo = createRecordAnalysisInfo(contentRecord);
            if (analysisInfo == null) {
                return;
            }
            analysisInfo.setExceptionType("2100036");
            analysisInfo.setExtraStr2(StringUtils.toStringValue(contentRecord.getAppInfo()));
            analysisInfo.setExtraStr3(callerPackageName);
            analysisInfo.setExtraStr5(StringUtils.toStringValue(Integer.valueOf(contentRecord.getInteractionType())));
            analysisInfo.setExtraStr6(contentRecord.getAppPkgName());
            analysisInfo.setExtraStr7("ParsingApiData");
            analysisInfo.setDetailInfo(contentRecord.getIntentUrl());
            analysisInfo.setRecordCallerPackage(contentRecord.getCallerPackage());

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, reportJumpFastApp, packageName is %s, "
                                + "appPkgName is %s, intentUrl is %s",
                        "2100009", callerPackageName,
                        contentRecord.getAppPkgName(), contentRecord.getIntentUrl());
            }
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "reportParsingApiData:", TAG);
        }
    }

    /**
     * Quick-app intent sent by deep link. It is reported under a fixed package string rather than
     * the caller, with the app package and data in extraStr2 and extraStr3. Content and task ids
     * are copied only when a record is given.
     */
    @Override
    public void reportFastAppIntentByHms(String appPkgName, ContentRecord contentRecord,
                                         String data) {
        try {
            AnalysisInfo analysisInfo = createAnalysisInfo("com.huawei.fastapp");
            if (analysisInfo == null) {
                return;
            }

            analysisInfo.setExceptionType("2100009");
            analysisInfo.setExtraStr2(appPkgName);
            analysisInfo.setExtraStr3(data);
            analysisInfo.setExtraStr5("PPSActivityByDp");
            if (contentRecord != null) {
                analysisInfo.setContentId(contentRecord.getContentId());
                analysisInfo.setTaskId(contentRecord.getTaskId());
            }

            ReportSender sender = new ReportSender(context,
                    new ReportChannel(context));
            sender.report(analysisInfo.getPackageName(), analysisInfo, false, true);
            if (Logger2.isDebugEnable()) {
                Logger2.debug(TAG, "ExceptionType is %s, reportFastAppIntentByHms, "
                                + "appName is %s, callerPackage is %s.",
                        "2100009", appPkgName, data);
            }
        } catch (Throwable t) {
            u2e1u2cau2d1.ʽʾˡ(t, "reportFastAppIntentByHms:", TAG);
        }
    }

}
