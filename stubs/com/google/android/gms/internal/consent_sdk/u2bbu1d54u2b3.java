// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2bbu1d54u2b3 {
    public u2bbu1d54u2b3(com.google.android.gms.internal.consent_sdk.u2bbu1d54u2b3 a0, int a1) { }
    public u2bbu1d54u2b3(com.google.android.gms.internal.consent_sdk.u1427u2cau2c6 a0, int a1) { }
    public u2bbu1d54u2b3(int a0) { }
    public void ʳˋˑ(Object a0) { }
    public u1427u2bcu2d1 ᵔיʾ;
    public <T> T zzb() { return null; }
    public u2bbu1d54u2b3(Object listener, int kind) { }
}
