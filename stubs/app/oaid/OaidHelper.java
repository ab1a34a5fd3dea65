// Stand-in for the renamed copy of Huawei's OAID access helpers (OaidAccessUtil/PpsOaidManager) that
// app.oaid.OaidSwitchListener calls; the Huawei OAID service is not served, so there is no OAID and
// tracking is not limited.
package app.oaid;

import android.content.Context;

public final class OaidHelper {
    private OaidHelper() {}

    public static boolean isLimitTracking(Context context) {
        return false;
    }

    public static void setLimitTracking(Context context, boolean limit) {
    }

    public static String getOaid(Context context) throws PpsOpenDeviceException {
        throw new PpsOpenDeviceException("OAID is unavailable");
    }

    public static void setAdTrackingEnabled(Context context, boolean enabled) {
    }
}
