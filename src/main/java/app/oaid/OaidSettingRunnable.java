/*
 * Runs one of two background jobs for the OAID settings screen, chosen by the mode given at
 * construction. Mode 0 works out whether the OAID counts as tracking-limited for showing, then
 * passes that flag and this runnable to em.a inside a u2bbu2cfu1d54 built with tag 6. Any other
 * mode builds an API statistics record named openOaidSettings and hands it to the activity's ʴˡˎ
 * member. Errors on either path are logged, not rethrown.
 */
package app.oaid;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.openalliance.ad.ppskit.aba;
import com.huawei.openalliance.ad.ppskit.beans.client.ApiStatisticsReq;
import com.huawei.openalliance.ad.ppskit.handlers.at;
import com.huawei.openalliance.ad.ppskit.nt;
import com.huawei.openalliance.ad.ppskit.utils.bf;
import com.huawei.openalliance.ad.ppskit.utils.ee;
import com.huawei.openalliance.ad.ppskit.utils.em;
import com.huawei.opendevice.open.OAIDSettingActivity;
import com.huawei.opendevice.open.PpsOaidManager;

public final class OaidSettingRunnable implements Runnable {
    public final OAIDSettingActivity activity;
    public final int mode;

    public OaidSettingRunnable(OAIDSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        OAIDSettingActivity activity = this.activity;
        // Mode 0 is the only explicit case, so every other value, not just 1, takes the reporting
        // path.
        switch (mode) {
            case 0:
                boolean limitTrackingForShow;
                if (!activity.ˡˏˎ) {
                    // When the activity's ˡˏˎ flag is false, the value comes from a stored
                    // per-package setting, and only the exact string "1" means limited.
                    limitTrackingForShow = "1".equals(at.a(activity.getApplicationContext()).aZ(activity.getPackageName()));
                } else {
                    int i = SettingsItem.index;
                    // If ee.l passes, PpsOaidManager answers directly; otherwise the state is read
                    // from a content provider.
                    if (ee.l(activity)) {
                        limitTrackingForShow = PpsOaidManager.getInstance(activity).isLimitTrackingForShow();
                    } else {
                        // Falls back to false when the provider cannot be read
                        limitTrackingForShow = false;
                        Cursor cursor = null;
                        try {
                            Uri uri = ee.f(activity, "/oaid_show_state");
                            if (bf.a(activity, uri)) {
                                cursor = activity.getContentResolver().query(uri, null, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    // Only a limit_track value equal to "true" means limited;
                                    // getColumnIndexOrThrow throws IllegalArgumentException if the
                                    // column is absent, and that case leaves the flag false.
                                    limitTrackingForShow = TextUtils.equals(Boolean.TRUE.toString(), cursor.getString(cursor.getColumnIndexOrThrow("limit_track")));
                                }
                            } else {
                                nt.c("OaidAccessUtil", "provider uri invalid.");
                                // An invalid provider uri counts as limited, while an empty cursor
                                // or a query exception leaves the flag false.
                                limitTrackingForShow = true;
                            }
                        } catch (IllegalArgumentException e) {
                            nt.c("OaidAccessUtil", "isLimitTrackingForShow IllegalArgumentException");
                        } catch (Exception e) {
                            nt.c("OaidAccessUtil", "isLimitTrackingForShow " + e.getClass().getSimpleName());
                        } finally {
                            // The cursor is closed on every path, including after an exception.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                }
                em.a(new androidx.media3.ui.u2bbu2cfu1d54(6, this, limitTrackingForShow));
                return;
            default:
                try {
                    ApiStatisticsReq apiStatisticsReq = new ApiStatisticsReq();
                    apiStatisticsReq.b("openOaidSettings");
                    apiStatisticsReq.a("ppskit");
                    apiStatisticsReq.a(System.currentTimeMillis());
                    Pair pair = aba.a().a(activity, "");
                    if (pair != null) {
                        // When aba returns a pair, its first element is stored on the request as a
                        // string.
                        apiStatisticsReq.e((String) pair.first);
                    }
                    // The request goes to ʴˡˎ with code 5 before the no-argument a() call.
                    activity.ʴˡˎ.a(5, apiStatisticsReq);
                    activity.ʴˡˎ.a();
                    return;
                } catch (Throwable e) {
                    nt.d("OAIDSettingActivity", "reportOpenOaidSettings meets exception");
                    return;
                }
        }
    }
}
