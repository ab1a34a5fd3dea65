/*
 * Handles a settings switch toggle, choosing the branch by the type fixed at construction. Type 0
 * writes the new disable-collection value through a content provider on an OAIDMoreSettingActivity
 * and reports event "53". Any other type uses an OAIDSettingActivity and updates its switch. It
 * then either changes limit-tracking state, reads the OAID before and after the change, and
 * reports and posts both values, or stores the value per package and reports. Each branch casts
 * the activity, so the activity passed in must match the type.
 */
package app.oaid;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.widget.CompoundButton;

import androidx.appcompat.view.menu.DispatchRunnable;

import com.huawei.openalliance.ad.ppskit.adl;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.handlers.at;
import com.huawei.openalliance.ad.ppskit.nt;
import com.huawei.openalliance.ad.ppskit.utils.b;
import com.huawei.openalliance.ad.ppskit.utils.bf;
import com.huawei.openalliance.ad.ppskit.utils.ee;
import com.huawei.openalliance.ad.ppskit.utils.v;
import com.huawei.opendevice.open.BaseSettingActivity;
import com.huawei.opendevice.open.OAIDMoreSettingActivity;
import com.huawei.opendevice.open.OAIDSettingActivity;

public final class OaidSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch: 0 for the more-settings screen, any other value for the main setting
     * screen.
     */
    public final int type;
    /**
     * Cast to the concrete activity class of the chosen branch, so a mismatch with type throws
     * ClassCastException.
     */
    public final BaseSettingActivity activity;

    public OaidSwitchListener(BaseSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.type) {
            case 0: {
                nt.b("OAIDMoreSettingActivity", "onCheckedChanged: " + isChecked);
                OAIDMoreSettingActivity context = (OAIDMoreSettingActivity) this.activity;
                // A null activity skips only the provider write below, not the event report.
                if (context == null) {
                    nt.c("OaidAccessUtil", "disableOaidCollection context is null");
                } else {
                    ContentValues values = new ContentValues();
                    // True stored here means the switch is checked.
                    values.put("disable_collection", Boolean.valueOf(isChecked));
                    Uri uri = ee.f(context, "/oaid_disable_collection/switch");
                    // The update runs only when bf.a returns true for the URI built by ee.f;
                    // otherwise it is just logged.
                    if (!bf.a(context, uri)) {
                        nt.c("OaidAccessUtil", "provider uri invalid.");
                    } else {
                        context.getContentResolver().update(uri, values, null, null);
                    }
                }
                OAIDMoreSettingActivity activity = (OAIDMoreSettingActivity) this.activity;
                String type = "53";
                activity.reportEvent(activity, type, isChecked);

                return;
            }
            default: {
                OAIDSettingActivity oaidActivity = (OAIDSettingActivity) this.activity;
                oaidActivity.updateSwitch(isChecked);
                // The activity's limitTrackingEnabled flag picks the full limit-tracking path;
                // otherwise the value is only stored per package.
                if (oaidActivity.limitTrackingEnabled) {
                    boolean isLimitTracking = OaidHelper.isLimitTracking(oaidActivity);
                    nt.b("OAIDSettingActivity", "handleAnonymousIDStatusChange isLimitTracking=" + isLimitTracking + ", isChecked=" + isChecked);

                    // Turning the switch off while limit tracking is on sets limit tracking to
                    // true, unless the stored OAID mode is 1.
                    if (isLimitTracking && !isChecked) {
                        ConfigSpHandler spHandler = ConfigSpHandler.a(oaidActivity.getApplicationContext());
                        int oaidMode = spHandler.q();
                        nt.b("OAIDSettingActivity", "getOaidMode: " + oaidMode);
                        if (1 != oaidMode) {
                            OaidHelper.setLimitTracking(oaidActivity, true);
                        }
                    }

                    // res holds the OAID read before the change and stays empty if the read
                    // throws; newOaid is read afterwards, so both values can be reported.
                    String res = "";
                    try {
                        res = OaidHelper.getOaid(oaidActivity);
                    } catch (PpsOpenDeviceException ex) {
                        nt.d("OAIDSettingActivity", "getOaid PpsOpenDeviceException");
                    }

                    String newOaid = "";
                    // The tracking flag is written only when b.a returns false.
                    if (!b.a(oaidActivity)) {
                        OaidHelper.setAdTrackingEnabled(oaidActivity, isChecked);
                    }

                    try {
                        newOaid = OaidHelper.getOaid(oaidActivity);
                    } catch (PpsOpenDeviceException ex) {
                        nt.d("OAIDSettingActivity", "getNewOaid PpsOpenDeviceException");
                    }

                    // Unchecked reports "36" with "limit_oaid_close"; checked switches to "51"
                    // with "limit_oaid_open".
                    String subType = "36";
                    String type = "limit_oaid_close";
                    if (isChecked) {
                        subType = "51";
                        type = "limit_oaid_open";
                    }
                    oaidActivity.reportSwitchEvent(subType, type);

                    String operate = isChecked ? "limitPersonalizedAdOn" : "limitPersonalizedAdOff";
                    // Posts the operation name with the old and new OAID through v.f, wrapped in a
                    // DispatchRunnable whose last argument is 7.
                    v.f(new DispatchRunnable(oaidActivity, operate, res, newOaid, 7));

                    // The previous OAID is sent with flag "1" when checked and "0" when unchecked,
                    // but only if the user agreed and config O() returns 1.
                    if (oaidActivity.isAgreed()) {
                        ConfigSpHandler configSp = ConfigSpHandler.a(oaidActivity);
                        if (1 == configSp.O()) {
                            String limitOaidFlag = isChecked ? "1" : "0";
                            adl d = adl.a();
                            Context context1 = oaidActivity.getApplicationContext();
                            d.b(context1, res, limitOaidFlag);
                        }
                    }

                } else {
                    nt.b("OAIDSettingActivity", "handleAnonymousIdStatusChange, isChecked: %s", Boolean.valueOf(isChecked));
                    // Stores the checked state under this activity's package name.
                    at appConfigHandler = at.a(oaidActivity.getApplicationContext());
                    appConfigHandler.d(oaidActivity.getPackageName(), isChecked);

                    String subType = "36";
                    String type = "limit_oaid_close";
                    if (isChecked) {
                        subType = "51";
                        type = "limit_oaid_open";
                    }
                    oaidActivity.reportSwitchEvent(subType, type);
                }
                return;
            }
        }
    }
}
