// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2bcu1427 {
    public final java.util.concurrent.atomic.AtomicReference<Object> ᵔʻˏ = new java.util.concurrent.atomic.AtomicReference<>();
    public java.util.concurrent.Executor ʲʴʾ;
    public final java.util.concurrent.atomic.AtomicReference<Object> ʾˁʴ = new java.util.concurrent.atomic.AtomicReference<>();
    public u1427u2bcu2d1 ʳˋˑ;
}
