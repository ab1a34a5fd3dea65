// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported.
package com.huawei.openalliance.ad.ppskit;

public interface xp {
    void a(int type, String content);

    void b();
}
