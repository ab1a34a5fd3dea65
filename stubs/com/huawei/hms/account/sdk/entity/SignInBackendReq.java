// Stand-in for the Huawei Mobile Services SDK (not served by any registry): its services are unavailable.
package com.huawei.hms.account.sdk.entity;

public class SignInBackendReq {
    public SignInBackendReq(Object a0, Object a1, com.huawei.hms.account.sdk.entity.SignInOptions a2) { }
}
