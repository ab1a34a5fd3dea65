// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2d1u2cau2be {
    public void ʾˁʴ(com.google.android.gms.internal.measurement.u2bfu2cbu2cc a0) { }
    public void ʾˁʴ(com.google.android.gms.internal.measurement.u2b4u2c9u2e1 a0) { }
    public <T> T ʲˇʴ() { return null; }
    public <T> T ʳˋˑ(String a0, String a1, boolean a2) { return null; }
    public <T> T ˊʾˌ(String a0, String a1) { return null; }
    public <T> T ʲʴʾ(String a0) { return null; }
    public void ʾˁʴ(com.google.android.gms.internal.measurement.u1427u2ccu2b9 a0) { }
    public void ʾˁʴ(com.google.android.gms.internal.measurement.u2e1u2c7u2ca a0) { }
    public void ʾˁʴ(com.google.android.gms.internal.measurement.u2c8u2c6u2d1 a0) { }
}
