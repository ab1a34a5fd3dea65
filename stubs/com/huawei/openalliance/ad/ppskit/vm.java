// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported.
package com.huawei.openalliance.ad.ppskit;

public class vm implements xp {
    public vm(android.content.Context context) {
    }

    @Override
    public void a(int type, String content) {
    }

    @Override
    public void b() {
    }
}
