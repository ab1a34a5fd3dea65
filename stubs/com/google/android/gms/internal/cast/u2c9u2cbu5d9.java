// Stand-in for a Cast framework analytics message (no registry serves Cast).
package com.google.android.gms.internal.cast;

public class u2c9u2cbu5d9 extends ProtoMessage {
    public static ProtoBuilder ʹˀᐧ() { return new ProtoBuilder(new u2c9u2cbu5d9()); }
    public void ˑˉˌ(Object v) { set("ˑˉˌ", v); }
}
