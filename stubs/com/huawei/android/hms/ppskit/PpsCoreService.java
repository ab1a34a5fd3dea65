// Stand-in for the Huawei ppskit service (not served by any registry): it is unavailable.
package com.huawei.android.hms.ppskit;

public class PpsCoreService extends android.app.Service {
    @Override public android.os.IBinder onBind(android.content.Intent intent) { return null; }
}
